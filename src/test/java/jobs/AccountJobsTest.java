/*
 * Runs account suite classes, or one named method of them, through passes, which demands exactly
 * one passing run, then checks the commands the standIn recorded and the screenshots left in
 * snaps. Each recorded line reads verb, locator and, after a colon, the value, so MOBILE +
 * "601000000006" checks that this number was typed into the mobile field.
 */
package jobs;

import static org.testng.Assert.assertFalse;

import java.util.List;

import org.testng.annotations.Test;

import testcases.Go_Life_Insurance;
import testcases.MyProfile;
import testcases.My_Account_My_Prepaid_Line;
import testcases.My_Subscriptions;

/** My Profile, My Prepaid Lines, My Subscriptions and Go Life, through the suite classes. */
public class AccountJobsTest extends StandInRun {

	@Test
	public void editMyProfile() {
		List<String> lines = passes(MyProfile.class, null, 1);
		assertHas(lines, LoginJobsTest.MOBILE + "601000000006", "click accessibility id=menu_cellParentMy Profile",
				"set value accessibility id=profile_InputText_EMAIL ID: test.user1@mail.example",
				"set value accessibility id=profile_InputText_ADDRESS LINE 1: 1 Jalan Example",
				"set value accessibility id=profile_InputText_ADDRESS LINE 2: Taman Example",
				"click accessibility id=button_SAVE", "hide keyboard");
		assertSnaps("MyProfile3", "E2E_88");
	}

	@Test
	public void myPrepaidLines() {
		List<String> lines = passes(My_Account_My_Prepaid_Line.class, null, 1);
		assertHas(lines, LoginJobsTest.MOBILE + "601000000018", LoginJobsTest.PIN + "111111",
				"click accessibility id=menu_cellParentMy Prepaid Lines");
		// The run must not contain the back click that Menu_Options makes after a matching screen
		// title.
		assertFalse(lines.contains(PageBranchesTest.BACK), "went back although the title did not match");
		assertSnaps("My_Prepaid_Line");
	}

	@Test
	public void goLifeStatusPurchase() {
		// A non-null method name limits the run to that one test method of the suite class.
		List<String> lines = passes(My_Subscriptions.class, "My_Subscription_DFS_Status", 1);
		assertHas(lines, LoginJobsTest.MOBILE + "601000000002", "click accessibility id=menu_cellParentGoLife",
				"click " + PageBranchesTest.POPUP_PROCEED);
		assertSnaps("NMAE2E_16");
	}

	@Test
	public void goLifeConfirmEmailMismatch() {
		List<String> lines = passes(Go_Life_Insurance.class,
				"Go_Life_Insurance_Go_Life_5_Validate_EmailID_ConfirmEmailID_NotMatching_PersonalDetails", 1);
		assertHas(lines, LoginJobsTest.MOBILE + "601000000004", "click accessibility id=menu_cell_Services",
				"type accessibility id=goLife_textField_confirmEmail: test.user3@mail.example",
				"find accessibility id=error_Email don't match");
		assertSnaps("Menu_Services");
	}
}
