package jobs;

import static org.testng.Assert.assertEquals;

import java.util.Collections;
import java.util.List;

import org.testng.annotations.Test;

import testcases.Credit_Topup;
import testcases.InstantRunTest;
import testcases.Pay_Bill;
import testcases.Tax_Invoice;
import testcases.TopUp_History;
import testcases.TopUp_unblock;
import testcases.Topup_Pin;

/** Top-up, credit and bills, through the suite classes. */
public class TopupJobsTest extends StandInRun {
	static final String CARD = "type accessibility id=textField_Card Number: ";
	static final String TOP_UP_PIN = "type accessibility id=textField_PIN: ";

	@Test
	public void creditTopupByCard() {
		List<String> lines = passes(Credit_Topup.class, "Credit_Topup_Approved_visa_card_10RM", 1);
		assertHas(lines, LoginJobsTest.MOBILE + "601000000001", "click accessibility id=menu_cell_Top Up & Credit",
				"click accessibility id=menu_cellParentCredit Top Up", "click accessibility id=button_RM10",
				CARD + "4111111111111111", "click accessibility id=button_Pay", "click " + PageBranchesTest.POPUP_CLOSE);
		assertSnaps("Credit_Topup_Visa_RM10");
	}

	@Test
	public void topUpWithAUsedPin() {
		List<String> lines = passes(Topup_Pin.class, "Topup_Pin_UsedPin", 1);
		assertHas(lines, LoginJobsTest.MOBILE + "601000000002", "click accessibility id=menu_cellParentPIN Top Up",
				TOP_UP_PIN + "100000000001", "click accessibility id=button_Submit");
		assertSnaps("Topup_Pin_Used");
	}

	@Test
	public void topUpHistoryFromHome() {
		List<String> lines = passes(TopUp_History.class, "TopupHistory_via_Homepage", 1);
		assertHas(lines, LoginJobsTest.MOBILE + "601000000001", "click accessibility id=button_Top Up History");
		assertSnaps("Homepage_TopupHistory");
	}

	@Test
	public void usedPinBlocksTopUpAfterThreeTries() {
		List<String> lines = passes(TopUp_unblock.class, "Topup_History", 1);
		assertEquals(Collections.frequency(lines, TOP_UP_PIN + "100000000001"), 4);
		assertSnaps("Topup_Blocked");
	}

	@Test
	public void taxInvoice() {
		List<String> lines = passes(Tax_Invoice.class, null, 1);
		assertHas(lines, "click accessibility id=menu_cellParentTax Invoice", "click accessibility id=button_Download");
		assertSnaps("Tax_Invoice");
	}

	@Test
	public void creditShareRm10() {
		List<String> lines = passes(InstantRunTest.class, null, 1);
		assertHas(lines, "click accessibility id=menu_cellParentCredit Share", LoginJobsTest.MOBILE + "601000000003",
				"click accessibility id=button_RM10", "click accessibility id=button_Confirm");
		assertSnaps("Credit_Share_RM10");
	}

	@Test
	public void payBillByVisa() {
		List<String> lines = passes(Pay_Bill.class, "Pay_Bill", 1);
		assertHas(lines, LoginJobsTest.MOBILE + "601000000003", "click accessibility id=menu_cell_Bills and Payment",
				"click accessibility id=button_Pay Now", CARD + "4111111111111111");
		assertSnaps("PayBill_Approved_Visa");
	}
}
