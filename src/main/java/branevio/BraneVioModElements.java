/*
 * Defines and registers the mod's sound events under the "classic_mmorpg" namespace and finds,
 * builds and orders the mod's feature classes, called elements. The constructor first fills the
 * static sound map, then reads the mod file's annotation scan for the Tag marker, creates each
 * matching class and sorts the results by sortid. It then calls initElements on each element in
 * that order. Elements keep a reference to this object and share its lists of block, item, entity
 * type and enchantment suppliers. registerSounds hands the sound map to a registry event, and
 * addNetworkMessage gives packet types sequential ids on the mod's channel.
 */
package branevio;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Made once per construction; every element created by the scan gets a reference to the same
 * instance, so the public lists below are shared by all of them.
 */
public class BraneVioModElements {
	/**
	 * Holds the discovered elements in ascending sortid order once the constructor has finished;
	 * the constructor fills it, and getElements returns this same mutable list.
	 */
	public final List<ModElement> elements = new ArrayList<>();
	/**
	 * Suppliers instead of built objects, so each block is created only when some caller invokes
	 * get. Nothing in this class adds to this list or to the three after it; elements reach them
	 * through their elements field.
	 */
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	public final List<Supplier<Enchantment>> enchantments = new ArrayList<>();
	/**
	 * Static, so the map is shared across instances. Each construction re-puts the same keys, and
	 * because ResourceLocation keys compare by namespace and path, the map keeps one entry per
	 * name and the later SoundEvent replaces the earlier one.
	 */
	public static Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();

	/**
	 * Builds the sound map, discovers and creates elements, sorts them, then runs each element's
	 * initElements. These steps must stay in this order, because initElements expects the elements
	 * list to be complete and sorted.
	 */
	public BraneVioModElements() {
		// Each entry uses the same namespace and path for the key and for the SoundEvent's own
		// location; for example, the key classic_mmorpg:bearalert maps to a SoundEvent named
		// classic_mmorpg:bearalert. Two equal but separate ResourceLocation objects are created
		// for this.
		sounds.put(new ResourceLocation("classic_mmorpg", "bearalert"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "bearalert")));
		sounds.put(new ResourceLocation("classic_mmorpg", "bearattack"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "bearattack")));
		sounds.put(new ResourceLocation("classic_mmorpg", "beardeath"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "beardeath")));
		sounds.put(new ResourceLocation("classic_mmorpg", "bigfootalert"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "bigfootalert")));
		sounds.put(new ResourceLocation("classic_mmorpg", "bigfootattack"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "bigfootattack")));
		sounds.put(new ResourceLocation("classic_mmorpg", "bigfootdeath"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "bigfootdeath")));
		sounds.put(new ResourceLocation("classic_mmorpg", "boarattack"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "boarattack")));
		sounds.put(new ResourceLocation("classic_mmorpg", "boaralert"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "boaralert")));
		sounds.put(new ResourceLocation("classic_mmorpg", "boardeath"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "boardeath")));
		sounds.put(new ResourceLocation("classic_mmorpg", "burntalert"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "burntalert")));
		sounds.put(new ResourceLocation("classic_mmorpg", "burntattack"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "burntattack")));
		sounds.put(new ResourceLocation("classic_mmorpg", "burntdeath"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "burntdeath")));
		sounds.put(new ResourceLocation("classic_mmorpg", "centauralert"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "centauralert")));
		sounds.put(new ResourceLocation("classic_mmorpg", "centaurattack"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "centaurattack")));
		sounds.put(new ResourceLocation("classic_mmorpg", "centaurdeath"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "centaurdeath")));
		sounds.put(new ResourceLocation("classic_mmorpg", "drowningmanalert"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "drowningmanalert")));
		sounds.put(new ResourceLocation("classic_mmorpg", "drowningmanattack"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "drowningmanattack")));
		sounds.put(new ResourceLocation("classic_mmorpg", "drowningmandeath"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "drowningmandeath")));
		sounds.put(new ResourceLocation("classic_mmorpg", "fireelementalalert"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "fireelementalalert")));
		sounds.put(new ResourceLocation("classic_mmorpg", "fireelementalattack"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "fireelementalattack")));
		sounds.put(new ResourceLocation("classic_mmorpg", "fireelementaldeath"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "fireelementaldeath")));
		sounds.put(new ResourceLocation("classic_mmorpg", "ghostalert"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "ghostalert")));
		sounds.put(new ResourceLocation("classic_mmorpg", "ghostattack"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "ghostattack")));
		sounds.put(new ResourceLocation("classic_mmorpg", "ghostdeath"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "ghostdeath")));
		sounds.put(new ResourceLocation("classic_mmorpg", "hellhoundalert"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "hellhoundalert")));
		sounds.put(new ResourceLocation("classic_mmorpg", "hellhoundattack"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "hellhoundattack")));
		sounds.put(new ResourceLocation("classic_mmorpg", "hellhounddeath"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "hellhounddeath")));
		sounds.put(new ResourceLocation("classic_mmorpg", "mummyalert"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "mummyalert")));
		sounds.put(new ResourceLocation("classic_mmorpg", "mummyattack"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "mummyattack")));
		sounds.put(new ResourceLocation("classic_mmorpg", "mummydeath"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "mummydeath")));
		sounds.put(new ResourceLocation("classic_mmorpg", "nagaalert"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "nagaalert")));
		sounds.put(new ResourceLocation("classic_mmorpg", "nagaattack"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "nagaattack")));
		sounds.put(new ResourceLocation("classic_mmorpg", "nagadeath"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "nagadeath")));
		sounds.put(new ResourceLocation("classic_mmorpg", "ogrealert"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "ogrealert")));
		sounds.put(new ResourceLocation("classic_mmorpg", "ogreattack"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "ogreattack")));
		sounds.put(new ResourceLocation("classic_mmorpg", "ogredeath"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "ogredeath")));
		sounds.put(new ResourceLocation("classic_mmorpg", "orcalert"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "orcalert")));
		sounds.put(new ResourceLocation("classic_mmorpg", "orcattack"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "orcattack")));
		sounds.put(new ResourceLocation("classic_mmorpg", "orcdeath"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "orcdeath")));
		sounds.put(new ResourceLocation("classic_mmorpg", "penguinalert"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "penguinalert")));
		sounds.put(new ResourceLocation("classic_mmorpg", "penguinattack"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "penguinattack")));
		sounds.put(new ResourceLocation("classic_mmorpg", "penguindeath"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "penguindeath")));
		sounds.put(new ResourceLocation("classic_mmorpg", "ratalert"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "ratalert")));
		sounds.put(new ResourceLocation("classic_mmorpg", "ratattack"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "ratattack")));
		sounds.put(new ResourceLocation("classic_mmorpg", "ratdeath"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "ratdeath")));
		sounds.put(new ResourceLocation("classic_mmorpg", "slugalert"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "slugalert")));
		sounds.put(new ResourceLocation("classic_mmorpg", "slugattack"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "slugattack")));
		sounds.put(new ResourceLocation("classic_mmorpg", "slugdeath"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "slugdeath")));
		sounds.put(new ResourceLocation("classic_mmorpg", "spideralert"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "spideralert")));
		sounds.put(new ResourceLocation("classic_mmorpg", "spiderattack"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "spiderattack")));
		sounds.put(new ResourceLocation("classic_mmorpg", "spiderdeath"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "spiderdeath")));
		sounds.put(new ResourceLocation("classic_mmorpg", "stormelementalalert"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "stormelementalalert")));
		sounds.put(new ResourceLocation("classic_mmorpg", "stormelementalattack"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "stormelementalattack")));
		sounds.put(new ResourceLocation("classic_mmorpg", "stormelementaldeath"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "stormelementaldeath")));
		sounds.put(new ResourceLocation("classic_mmorpg", "thiefalert"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "thiefalert")));
		sounds.put(new ResourceLocation("classic_mmorpg", "thiefattack"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "thiefattack")));
		sounds.put(new ResourceLocation("classic_mmorpg", "thiefdeath"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "thiefdeath")));
		sounds.put(new ResourceLocation("classic_mmorpg", "torgovecalert"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "torgovecalert")));
		sounds.put(new ResourceLocation("classic_mmorpg", "torgovecattack"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "torgovecattack")));
		sounds.put(new ResourceLocation("classic_mmorpg", "torgovecdeath"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "torgovecdeath")));
		sounds.put(new ResourceLocation("classic_mmorpg", "glazorgalert"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "glazorgalert")));
		sounds.put(new ResourceLocation("classic_mmorpg", "glazorgattack"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "glazorgattack")));
		sounds.put(new ResourceLocation("classic_mmorpg", "glazorgdeath"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "glazorgdeath")));
		// Not every creature has the full alert, attack and death set. This one and the next have
		// only alert and death, so code that builds a name from a creature prefix and a suffix
		// gets no entry for the missing combination.
		sounds.put(new ResourceLocation("classic_mmorpg", "piraniyaalert"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "piraniyaalert")));
		sounds.put(new ResourceLocation("classic_mmorpg", "piraniyadeath"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "piraniyadeath")));
		sounds.put(new ResourceLocation("classic_mmorpg", "seadevilalert"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "seadevilalert")));
		sounds.put(new ResourceLocation("classic_mmorpg", "seadevildeath"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "seadevildeath")));
		sounds.put(new ResourceLocation("classic_mmorpg", "elementalearthalert"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "elementalearthalert")));
		sounds.put(new ResourceLocation("classic_mmorpg", "elementalearthattack"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "elementalearthattack")));
		sounds.put(new ResourceLocation("classic_mmorpg", "elementalearthdeath"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "elementalearthdeath")));
		sounds.put(new ResourceLocation("classic_mmorpg", "kuznecadaattack"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "kuznecadaattack")));
		sounds.put(new ResourceLocation("classic_mmorpg", "kuznecadadeath"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "kuznecadadeath")));
		sounds.put(new ResourceLocation("classic_mmorpg", "krovaviyyastrebalert"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "krovaviyyastrebalert")));
		sounds.put(new ResourceLocation("classic_mmorpg", "krovaviyyastrebattack"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "krovaviyyastrebattack")));
		sounds.put(new ResourceLocation("classic_mmorpg", "krovaviyyastrebdeath"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "krovaviyyastrebdeath")));
		// These two entries, like a few later ones, lack the alert, attack or death suffix and
		// stand alone rather than as part of a creature's set.
		sounds.put(new ResourceLocation("classic_mmorpg", "stolkuzneca"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "stolkuzneca")));
		sounds.put(new ResourceLocation("classic_mmorpg", "stollesnika"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "stollesnika")));
		sounds.put(new ResourceLocation("classic_mmorpg", "krokolalert"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "krokolalert")));
		sounds.put(new ResourceLocation("classic_mmorpg", "krokolattack"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "krokolattack")));
		sounds.put(new ResourceLocation("classic_mmorpg", "krokoldeath"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "krokoldeath")));
		sounds.put(new ResourceLocation("classic_mmorpg", "obledenevshiyalert"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "obledenevshiyalert")));
		sounds.put(new ResourceLocation("classic_mmorpg", "obledenevshiyattack"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "obledenevshiyattack")));
		sounds.put(new ResourceLocation("classic_mmorpg", "obledenevshiydeath"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "obledenevshiydeath")));
		sounds.put(new ResourceLocation("classic_mmorpg", "varvarattack"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "varvarattack")));
		sounds.put(new ResourceLocation("classic_mmorpg", "varvardeath"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "varvardeath")));
		sounds.put(new ResourceLocation("classic_mmorpg", "necromancerattack"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "necromancerattack")));
		sounds.put(new ResourceLocation("classic_mmorpg", "necromancerdeath"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "necromancerdeath")));
		sounds.put(new ResourceLocation("classic_mmorpg", "testfireball"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "testfireball")));
		sounds.put(new ResourceLocation("classic_mmorpg", "furnacepechkuzneca"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "furnacepechkuzneca")));
		sounds.put(new ResourceLocation("classic_mmorpg", "zomiewarrioralert"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "zomiewarrioralert")));
		sounds.put(new ResourceLocation("classic_mmorpg", "zomiewarriorattack"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "zomiewarriorattack")));
		sounds.put(new ResourceLocation("classic_mmorpg", "zomiewarriordeath"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "zomiewarriordeath")));
		sounds.put(new ResourceLocation("classic_mmorpg", "warlockalert"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "warlockalert")));
		sounds.put(new ResourceLocation("classic_mmorpg", "warlockattack"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "warlockattack")));
		sounds.put(new ResourceLocation("classic_mmorpg", "warlockdeath"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "warlockdeath")));
		sounds.put(new ResourceLocation("classic_mmorpg", "stanokportnogo"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "stanokportnogo")));
		sounds.put(new ResourceLocation("classic_mmorpg", "sovaalert"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "sovaalert")));
		sounds.put(new ResourceLocation("classic_mmorpg", "sovadeath"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "sovadeath")));
		sounds.put(new ResourceLocation("classic_mmorpg", "swarmalert"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "swarmalert")));
		sounds.put(new ResourceLocation("classic_mmorpg", "swarmdeath"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "swarmdeath")));
		sounds.put(new ResourceLocation("classic_mmorpg", "lightmockalert"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "lightmockalert")));
		sounds.put(new ResourceLocation("classic_mmorpg", "lightmockdeath"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "lightmockdeath")));
		sounds.put(new ResourceLocation("classic_mmorpg", "jackscarecrowalert"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "jackscarecrowalert")));
		sounds.put(new ResourceLocation("classic_mmorpg", "jackscarecrowdeath"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "jackscarecrowdeath")));
		sounds.put(new ResourceLocation("classic_mmorpg", "enchantedcvetokalert"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "enchantedcvetokalert")));
		sounds.put(new ResourceLocation("classic_mmorpg", "enchantedcvetokattack"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "enchantedcvetokattack")));
		sounds.put(new ResourceLocation("classic_mmorpg", "enchantedcvetokdeath"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "enchantedcvetokdeath")));
		sounds.put(new ResourceLocation("classic_mmorpg", "entalert"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "entalert")));
		sounds.put(new ResourceLocation("classic_mmorpg", "entattack"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "entattack")));
		sounds.put(new ResourceLocation("classic_mmorpg", "entdeath"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "entdeath")));
		sounds.put(new ResourceLocation("classic_mmorpg", "varvaralert"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "varvaralert")));
		sounds.put(new ResourceLocation("classic_mmorpg", "necromanceralert"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "necromanceralert")));
		sounds.put(new ResourceLocation("classic_mmorpg", "kuznecadaalert"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "kuznecadaalert")));
		sounds.put(new ResourceLocation("classic_mmorpg", "pixialert"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "pixialert")));
		sounds.put(new ResourceLocation("classic_mmorpg", "pixiattack"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "pixiattack")));
		sounds.put(new ResourceLocation("classic_mmorpg", "pixideath"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "pixideath")));
		sounds.put(new ResourceLocation("classic_mmorpg", "stolkogevnika"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "stolkogevnika")));
		sounds.put(new ResourceLocation("classic_mmorpg", "obtesannoederevo"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "obtesannoederevo")));
		sounds.put(new ResourceLocation("classic_mmorpg", "nakovalnakuzneca"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "nakovalnakuzneca")));
		sounds.put(new ResourceLocation("classic_mmorpg", "arachnealert"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "arachnealert")));
		sounds.put(new ResourceLocation("classic_mmorpg", "arachneattack"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "arachneattack")));
		sounds.put(new ResourceLocation("classic_mmorpg", "arachnedeath"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "arachnedeath")));
		sounds.put(new ResourceLocation("classic_mmorpg", "deathknightalert"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "deathknightalert")));
		sounds.put(new ResourceLocation("classic_mmorpg", "deathknightattack"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "deathknightattack")));
		sounds.put(new ResourceLocation("classic_mmorpg", "deathknightdeath"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "deathknightdeath")));
		sounds.put(new ResourceLocation("classic_mmorpg", "walkingdeathknightdeath"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "walkingdeathknightdeath")));
		sounds.put(new ResourceLocation("classic_mmorpg", "scorpidalert"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "scorpidalert")));
		sounds.put(new ResourceLocation("classic_mmorpg", "scorpidattack"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "scorpidattack")));
		sounds.put(new ResourceLocation("classic_mmorpg", "scorpiddeath"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "scorpiddeath")));
		sounds.put(new ResourceLocation("classic_mmorpg", "sirenalert"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "sirenalert")));
		sounds.put(new ResourceLocation("classic_mmorpg", "sirenattack"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "sirenattack")));
		sounds.put(new ResourceLocation("classic_mmorpg", "sirendeath"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "sirendeath")));
		sounds.put(new ResourceLocation("classic_mmorpg", "kosteglotalert"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "kosteglotalert")));
		sounds.put(new ResourceLocation("classic_mmorpg", "kosteglotattack"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "kosteglotattack")));
		sounds.put(new ResourceLocation("classic_mmorpg", "kosteglotdeath"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "kosteglotdeath")));
		sounds.put(new ResourceLocation("classic_mmorpg", "moxiraalert"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "moxiraalert")));
		sounds.put(new ResourceLocation("classic_mmorpg", "moxiraattack"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "moxiraattack")));
		sounds.put(new ResourceLocation("classic_mmorpg", "moxiradeath"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "moxiradeath")));
		sounds.put(new ResourceLocation("classic_mmorpg", "dragonfishalert"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "dragonfishalert")));
		sounds.put(new ResourceLocation("classic_mmorpg", "dragonfishattack"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "dragonfishattack")));
		sounds.put(new ResourceLocation("classic_mmorpg", "dragonfishdeath"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "dragonfishdeath")));
		sounds.put(new ResourceLocation("classic_mmorpg", "volcanicgolemalert"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "volcanicgolemalert")));
		sounds.put(new ResourceLocation("classic_mmorpg", "volcanicgolemattack"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "volcanicgolemattack")));
		sounds.put(new ResourceLocation("classic_mmorpg", "volcanicgolemdeath"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "volcanicgolemdeath")));
		sounds.put(new ResourceLocation("classic_mmorpg", "executioneralert"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "executioneralert")));
		sounds.put(new ResourceLocation("classic_mmorpg", "executionerattack"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "executionerattack")));
		sounds.put(new ResourceLocation("classic_mmorpg", "executionerdeath"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "executionerdeath")));
		sounds.put(new ResourceLocation("classic_mmorpg", "livefireattack"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "livefireattack")));
		sounds.put(new ResourceLocation("classic_mmorpg", "livefirealert"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "livefirealert")));
		sounds.put(new ResourceLocation("classic_mmorpg", "livefiredeath"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "livefiredeath")));
		sounds.put(new ResourceLocation("classic_mmorpg", "devourer_alert"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "devourer_alert")));
		// These paths use an underscore and the suffix "damag". The path must be matched exactly
		// as written, because registerSounds uses the key itself as the registry name.
		sounds.put(new ResourceLocation("classic_mmorpg", "devourer_damag"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "devourer_damag")));
		sounds.put(new ResourceLocation("classic_mmorpg", "devourer_death"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "devourer_death")));
		sounds.put(new ResourceLocation("classic_mmorpg", "troll_alert"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "troll_alert")));
		sounds.put(new ResourceLocation("classic_mmorpg", "troll_damag"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "troll_damag")));
		sounds.put(new ResourceLocation("classic_mmorpg", "troll_death"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "troll_death")));
		sounds.put(new ResourceLocation("classic_mmorpg", "wildwarg_alert"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "wildwarg_alert")));
		sounds.put(new ResourceLocation("classic_mmorpg", "wildwarg_damag"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "wildwarg_damag")));
		sounds.put(new ResourceLocation("classic_mmorpg", "wildwarg_death"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "wildwarg_death")));
		sounds.put(new ResourceLocation("classic_mmorpg", "stolalhimika"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "stolalhimika")));
		sounds.put(new ResourceLocation("classic_mmorpg", "stoluvelirazvuk"),
				new SoundEvent(new ResourceLocation("classic_mmorpg", "stoluvelirazvuk")));
		// One try covers the whole scan. If any step throws, whether the lookup, loading a class
		// or a constructor, the loop stops at that point; elements added before the failure remain
		// and are still sorted and initialised below.
		try {
			// Uses the same mod id as the sound namespace. The scan result holds annotation
			// records collected from the mod's classes; each record only names a class, and the
			// class is loaded below.
			ModFileScanData modFileInfo = ModList.get().getModFileById("classic_mmorpg").getFile().getScanResult();
			Set<ModFileScanData.AnnotationData> annotations = modFileInfo.getAnnotations();
			// The annotations come from a Set, so the order in which they are visited is not
			// fixed. Only the sort below sets the final order.
			for (ModFileScanData.AnnotationData annotationData : annotations) {
				// Compares binary names as strings, such as
				// branevio.BraneVioModElements$ModElement$Tag with its $ separators, so an
				// annotation with the same simple name in another package does not match.
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					// Class.forName initialises the class, so the static initialiser of every
					// tagged class runs here, before the superclass check decides whether an
					// instance is created.
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// Only direct subclasses of ModElement are built; a tagged class that extends
					// another element subclass passes the name check but is skipped here. The
					// chosen class must have a public constructor taking exactly one
					// BraneVioModElements, or getConstructor throws.
					if (clazz.getSuperclass() == ModElement.class)
						elements.add((ModElement) clazz.getConstructor(getClass()).newInstance(this));
				}
			}
		} catch (Exception e) {
			// The failure is only printed, so construction goes on with whatever elements were
			// found before it and callers are not told that discovery was cut short.
			e.printStackTrace();
		}
		// Sorts ascending by sortid through compareTo; for example, elements with sortids 5, 2 and
		// 9 end up as 2, 5, 9. The sort is stable, so elements with equal sortids keep the order
		// the annotation set gave them, which is not fixed.
		Collections.sort(elements);
		// Runs once per element, inside this constructor and in ascending sortid order. An element
		// with a lower sortid therefore adds to the shared supplier lists before one with a higher
		// sortid.
		elements.forEach(ModElement::initElements);
	}

	/**
	 * Registers every sound in the static map with the registry carried by the event. It reads the
	 * map, so it sees whatever the most recent construction put there.
	 */
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		// HashMap iteration order is not insertion order, so sounds are registered in no fixed
		// sequence. Each SoundEvent is given its key as its registry name just before it is
		// registered.
		for (Map.Entry<ResourceLocation, SoundEvent> sound : sounds.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}

	/**
	 * Next discriminator for addNetworkMessage. It starts at 0 on each instance and only goes up.
	 */
	private int messageID = 0;

	/**
	 * Registers one packet type on the mod's channel with its encoder, decoder and handler. Ids
	 * follow call order, so both sides of a connection must register the same message types in the
	 * same order to agree on which id means which type.
	 */
	public <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, PacketBuffer> encoder,
			Function<PacketBuffer, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		// The current counter value becomes this type's id; the first call gets 0, the second 1,
		// and so on.
		BraneVioMod.PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		// Incremented only after registerMessage returns. If registration throws, the id is not
		// used up, and the next call tries the same number again.
		messageID++;
	}

	/**
	 * Returns the live list, not a copy; changing it changes the order and contents seen by
	 * anything that iterates this object's elements later.
	 */
	public List<ModElement> getElements() {
		return elements;
	}

	/**
	 * Live shared list of block suppliers; adding to it here is how elements contribute blocks.
	 */
	public List<Supplier<Block>> getBlocks() {
		return blocks;
	}

	/**
	 * Live shared list of item suppliers; it is the same object as the items field, so changes
	 * made through either are visible through both.
	 */
	public List<Supplier<Item>> getItems() {
		return items;
	}

	/**
	 * Live shared list of entity type suppliers. The wildcard type lets entity types of different
	 * entity classes share one list.
	 */
	public List<Supplier<EntityType<?>>> getEntities() {
		return entities;
	}

	/**
	 * Live shared list of enchantment suppliers, returned directly like the other getters.
	 */
	public List<Supplier<Enchantment>> getEnchantments() {
		return enchantments;
	}

	/**
	 * Base for every auto-discovered feature. A subclass needs the Tag annotation, ModElement as
	 * its direct superclass and a constructor taking only BraneVioModElements, which passes
	 * its own sortid to this constructor.
	 */
	public static class ModElement implements Comparable<ModElement> {
		/**
		 * Marker with no members. The constructor finds tagged classes through the scan data by
		 * this annotation's binary name, not by reflecting on loaded classes.
		 */
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		/**
		 * The owning instance, passed in by the scan through the subclass constructor. Subclasses
		 * reach the shared supplier lists through it.
		 */
		protected final BraneVioModElements elements;
		/**
		 * Fixed at construction; it alone decides this element's position in the sorted list and
		 * so the order of initElements calls.
		 */
		protected final int sortid;

		/**
		 * Called through super by each subclass constructor, which passes the owner given to it by
		 * the scan and its own constant sortid.
		 */
		public ModElement(BraneVioModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		/**
		 * No-op default. The owning constructor calls it once, after all elements exist and are
		 * sorted, so an override can add suppliers to the shared lists.
		 */
		public void initElements() {
		}

		/**
		 * No-op default for work tied to the common setup event; a subclass overrides it when it
		 * needs that event.
		 */
		public void init(FMLCommonSetupEvent event) {
		}

		/**
		 * No-op default for work tied to the server starting event; the event gives access to the
		 * starting server.
		 */
		public void serverLoad(FMLServerStartingEvent event) {
		}

		/**
		 * Marked client-only with OnlyIn, so overrides should hold only client-side work and
		 * server-side code must not call it.
		 */
		@OnlyIn(Dist.CLIENT)
		public void clientLoad(FMLClientSetupEvent event) {

		}

		/**
		 * Orders elements by sortid alone; two elements with the same sortid compare as equal even
		 * if they are different classes.
		 */
		@Override
		public int compareTo(ModElement other) {
			// A negative result puts this element first; for example, sortid 3 against sortid 7
			// gives -4, so the element with sortid 3 sorts before the one with sortid 7.
			return this.sortid - other.sortid;
		}

	}
}
