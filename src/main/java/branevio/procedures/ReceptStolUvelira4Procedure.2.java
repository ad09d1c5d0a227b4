package branevio.procedures;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

// Helper methods that change item slots of an item handler: they either put a given stack
// into slot 2 or 3, or remove one item from slot 0 or 1.
public class ReceptStolUvelira4Procedure {

	/**
	 * Bodies repeat in groups of four, keyed by the number at the end of the name. Remainder 3
	 * stores into slot 2, remainder 2 into slot 3, remainder 1 works on slot 1 and remainder 0 on
	 * slot 0. For example, 71 % 4 = 3 gives slot 2 and 68 % 4 = 0 gives slot 0. A change to one of
	 * these rules has to be made in all eighteen groups to keep them alike. This method stores the
	 * given stack into slot 2 as passed and makes no copy of its own; the handler must have at
	 * least three slots.
	 */
	private static void _lambda$executeProcedure$71(ItemStack itemstack, IItemHandler cap) {
		// IItemHandler has no setter of its own, so only a handler that also implements
		// IItemHandlerModifiable is changed. Any other handler, or a null cap (instanceof is false
		// for null), leaves the method with no effect and no error. The same guard repeats in
		// every method here.
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(2, itemstack);
	}

	/**
	 * Stores the given stack into slot 3 as passed, with no copy made here. The handler must have
	 * at least four slots.
	 */
	private static void _lambda$executeProcedure$70(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(3, itemstack);
	}

	/**
	 * Reads slot 1, passes it through func_77946_l, calls func_190918_g(1) on the result, then
	 * stores that result back into slot 1, in that order. The handler must have at least two
	 * slots.
	 */
	private static void _lambda$executeProcedure$69(IItemHandler cap) {
		// When the handler is not modifiable, slot 1 is not even read.
		if (cap instanceof IItemHandlerModifiable) {
			// The stack that is written back is the one returned here, and the setStackInSlot call
			// below is the only point where this method hands a value to the handler. Dropping
			// that call leaves the handler without the changed value through its setter.
			ItemStack itemstack = cap.getStackInSlot(1).func_77946_l();
			// The amount is fixed at 1 per call. Running the method twice repeats the whole read
			// and write-back twice.
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(1, itemstack);
		}
	}

	/**
	 * Same read, func_77946_l, func_190918_g(1) and write-back steps as for slot 1, here on slot
	 * 0. Any handler with one slot or more covers this index.
	 */
	private static void _lambda$executeProcedure$68(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(0).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(0, itemstack);
		}
	}

	/**
	 * Second group, with the same four bodies as the group that starts at
	 * _lambda$executeProcedure$71.
	 */
	private static void _lambda$executeProcedure$67(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(2, itemstack);
	}

	private static void _lambda$executeProcedure$66(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(3, itemstack);
	}

	private static void _lambda$executeProcedure$65(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(1).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(1, itemstack);
		}
	}

	private static void _lambda$executeProcedure$64(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(0).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(0, itemstack);
		}
	}

	/**
	 * Slot 2 again; the next three mirror $70, $69 and $68.
	 */
	private static void _lambda$executeProcedure$63(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(2, itemstack);
	}

	private static void _lambda$executeProcedure$62(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(3, itemstack);
	}

	private static void _lambda$executeProcedure$61(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(1).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(1, itemstack);
		}
	}

	private static void _lambda$executeProcedure$60(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(0).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(0, itemstack);
		}
	}

	/**
	 * Same four bodies as the first group: slot 2, slot 3, slot 1, slot 0.
	 */
	private static void _lambda$executeProcedure$59(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(2, itemstack);
	}

	private static void _lambda$executeProcedure$58(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(3, itemstack);
	}

	private static void _lambda$executeProcedure$57(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(1).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(1, itemstack);
		}
	}

	private static void _lambda$executeProcedure$56(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(0).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(0, itemstack);
		}
	}

	/**
	 * Repeats the first group in the same slot order.
	 */
	private static void _lambda$executeProcedure$55(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(2, itemstack);
	}

	private static void _lambda$executeProcedure$54(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(3, itemstack);
	}

	private static void _lambda$executeProcedure$53(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(1).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(1, itemstack);
		}
	}

	private static void _lambda$executeProcedure$52(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(0).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(0, itemstack);
		}
	}

	/**
	 * Slot 2 again, followed by slot 3, slot 1 and slot 0.
	 */
	private static void _lambda$executeProcedure$51(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(2, itemstack);
	}

	private static void _lambda$executeProcedure$50(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(3, itemstack);
	}

	private static void _lambda$executeProcedure$49(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(1).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(1, itemstack);
		}
	}

	private static void _lambda$executeProcedure$48(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(0).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(0, itemstack);
		}
	}

	/**
	 * Same four bodies as the first group.
	 */
	private static void _lambda$executeProcedure$47(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(2, itemstack);
	}

	private static void _lambda$executeProcedure$46(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(3, itemstack);
	}

	private static void _lambda$executeProcedure$45(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(1).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(1, itemstack);
		}
	}

	private static void _lambda$executeProcedure$44(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(0).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(0, itemstack);
		}
	}

	/**
	 * Repeats the first group; 43 % 4 = 3 gives slot 2.
	 */
	private static void _lambda$executeProcedure$43(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(2, itemstack);
	}

	private static void _lambda$executeProcedure$42(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(3, itemstack);
	}

	private static void _lambda$executeProcedure$41(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(1).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(1, itemstack);
		}
	}

	private static void _lambda$executeProcedure$40(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(0).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(0, itemstack);
		}
	}

	/**
	 * Same slot order as every other group: 2, 3, 1, 0.
	 */
	private static void _lambda$executeProcedure$39(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(2, itemstack);
	}

	private static void _lambda$executeProcedure$38(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(3, itemstack);
	}

	private static void _lambda$executeProcedure$37(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(1).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(1, itemstack);
		}
	}

	private static void _lambda$executeProcedure$36(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(0).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(0, itemstack);
		}
	}

	/**
	 * Slot 2 again; the next three mirror $70, $69 and $68.
	 */
	private static void _lambda$executeProcedure$35(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(2, itemstack);
	}

	private static void _lambda$executeProcedure$34(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(3, itemstack);
	}

	private static void _lambda$executeProcedure$33(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(1).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(1, itemstack);
		}
	}

	private static void _lambda$executeProcedure$32(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(0).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(0, itemstack);
		}
	}

	/**
	 * Repeats the first group in the same slot order.
	 */
	private static void _lambda$executeProcedure$31(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(2, itemstack);
	}

	private static void _lambda$executeProcedure$30(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(3, itemstack);
	}

	private static void _lambda$executeProcedure$29(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(1).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(1, itemstack);
		}
	}

	private static void _lambda$executeProcedure$28(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(0).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(0, itemstack);
		}
	}

	/**
	 * Same four bodies as the first group.
	 */
	private static void _lambda$executeProcedure$27(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(2, itemstack);
	}

	private static void _lambda$executeProcedure$26(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(3, itemstack);
	}

	private static void _lambda$executeProcedure$25(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(1).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(1, itemstack);
		}
	}

	private static void _lambda$executeProcedure$24(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(0).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(0, itemstack);
		}
	}

	/**
	 * Slot 2 again, followed by slot 3, slot 1 and slot 0.
	 */
	private static void _lambda$executeProcedure$23(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(2, itemstack);
	}

	private static void _lambda$executeProcedure$22(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(3, itemstack);
	}

	private static void _lambda$executeProcedure$21(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(1).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(1, itemstack);
		}
	}

	private static void _lambda$executeProcedure$20(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(0).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(0, itemstack);
		}
	}

	/**
	 * Repeats the first group; 19 % 4 = 3 gives slot 2.
	 */
	private static void _lambda$executeProcedure$19(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(2, itemstack);
	}

	private static void _lambda$executeProcedure$18(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(3, itemstack);
	}

	private static void _lambda$executeProcedure$17(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(1).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(1, itemstack);
		}
	}

	private static void _lambda$executeProcedure$16(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(0).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(0, itemstack);
		}
	}

	/**
	 * Same four bodies as the first group.
	 */
	private static void _lambda$executeProcedure$15(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(2, itemstack);
	}

	private static void _lambda$executeProcedure$14(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(3, itemstack);
	}

	private static void _lambda$executeProcedure$13(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(1).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(1, itemstack);
		}
	}

	private static void _lambda$executeProcedure$12(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(0).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(0, itemstack);
		}
	}

	/**
	 * Slot 2 again; the next three mirror $70, $69 and $68.
	 */
	private static void _lambda$executeProcedure$11(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(2, itemstack);
	}

	private static void _lambda$executeProcedure$10(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(3, itemstack);
	}

	private static void _lambda$executeProcedure$9(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(1).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(1, itemstack);
		}
	}

	private static void _lambda$executeProcedure$8(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(0).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(0, itemstack);
		}
	}

	/**
	 * Repeats the first group in the same slot order.
	 */
	private static void _lambda$executeProcedure$7(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(2, itemstack);
	}

	private static void _lambda$executeProcedure$6(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(3, itemstack);
	}

	private static void _lambda$executeProcedure$5(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(1).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(1, itemstack);
		}
	}

	private static void _lambda$executeProcedure$4(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(0).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(0, itemstack);
		}
	}

	/**
	 * Last group; $3 through $0 keep the same slot order of 2, 3, 1, 0.
	 */
	private static void _lambda$executeProcedure$3(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(2, itemstack);
	}

	private static void _lambda$executeProcedure$2(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(3, itemstack);
	}

	private static void _lambda$executeProcedure$1(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(1).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(1, itemstack);
		}
	}

	private static void _lambda$executeProcedure$0(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(0).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(0, itemstack);
		}
	}

}
