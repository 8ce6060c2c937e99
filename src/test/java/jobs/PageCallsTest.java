/*
 * Exercises page-object methods on a launched app in the order a test would use them, chaining the
 * page objects some methods return. Each test makes all its calls first and checks afterwards,
 * because the standIn's recorded lines and the snaps folder build up through the whole test and
 * are cleared only before the next one. assertHas checks only that each line occurs, not the order
 * of the lines.
 */
package jobs;

import java.util.List;

import org.testng.annotations.Test;

import pages.ChangePasswordPage;
import pages.InitialPage;
import pages.Menu_Options;
import pages.My_ProfilePage;
import pages.Services_Go_Life_Insurance;

/** The page-object calls that no suite class makes yet, after launchApp as a new test would. */
public class PageCallsTest extends AppLaunched {

	@Test
	public void changePinAndItsRefusals() throws Exception {
		// Setting returns the object whose ChangePIN opens the Change PIN screen, so the seven
		// ChangePasswordPage calls that follow start from there.
		new Menu_Options().Setting().ChangePIN();
		ChangePasswordPage page = new ChangePasswordPage();
		page.ChangePassword();
		page.ChangePasswordWithCurrentInvalidPin();
		page.ChangePasswordWithInvalidConfirmPin();
		page.ChangePasswordWithSamePins();
		page.ChangePasswordWithNullCurrentPin();
		page.ChangePasswordWithNullNewPin();
		page.ChangePasswordWithNullConfirmPin();
		assertHas(standIn.lines(), "click accessibility id=menu_cell_Settings", "click accessibility id=button_Change PIN",
				"type accessibility id=textField_Current PIN: 124840", "type accessibility id=textField_Confirm New PIN: 123458",
				"click accessibility id=button_Update PIN",
				"find accessibility id=error_Confirm pin and New pin is not matching.",
				"find accessibility id=error_New pin is same as Current pin. Please provide valid New pin.",
				"find accessibility id=error_Current pin is required", "find accessibility id=error_New pin is required",
				"find accessibility id=error_Confirm pin is required");
		assertSnaps("Menu_Setting", "ChangePassword", "ChangePasswordWithInvalidPin", "ChangePasswordWithInvalidConfirmPin",
				"ChangePasswordWithNullNewPin", "ChangePasswordWithNullConfirmPin");
	}

	@Test
	public void myProfileValidations() throws Exception {
		My_ProfilePage page = new My_ProfilePage();
		page.validateMyAddress();
		page.unclean_profile();
		page.validate_ID();
		page.Validate_Alternate_Cont_Number();
		// Only the email and two address lines are passed; the post code typed, seen among the
		// expected lines, comes from the page method itself.
		page.Invalid_Post_code("test.user1@mail.example", "1 Jalan Example", "Taman Example");
		List<String> lines = standIn.lines();
		assertHas(lines, "clear accessibility id=profile_InputText_ALTERNATE CONTACT NUMBER",
				"type accessibility id=profile_InputText_ID NUMBER: A0000000",
				"type accessibility id=profile_InputText_ID NUMBER: 1344",
				"type accessibility id=profile_InputText_ALTERNATE CONTACT NUMBER: 0112",
				"type accessibility id=profile_InputText_EMAIL ID: test.user1@mail.example",
				"type xpath=//android.widget.EditText[@content-desc=\"profile_InputText_POST CODE\"]: 51002",
				"click xpath=//android.widget.TextView[@text='OK']");
		assertSnaps("E2E_2", "E2E_1", "E2E_4", "E2E_5", "MyProfile1", "E2E_89");
	}

	@Test
	public void firstLoginValidations() throws Exception {
		new InitialPage().ExistingUser_FirstLogin_Validation();
		new InitialPage().FirstLogin_Validation_Invalid_Number();
		// The two validations type different numbers, and the second records a read of the text
		// inside the mobile button's view.
		assertHas(standIn.lines(), "type accessibility id=firstTimeLogin_testfield_mobile: 60100000002",
				"type accessibility id=firstTimeLogin_testfield_mobile: 010000000003",
				"text xpath=(//android.view.ViewGroup[@content-desc=\"firstTimeLogin_button_mobile\"])[1]/android.view.ViewGroup: ");
		assertSnaps("NMAE2E_14", "NMAE2E_24");
	}

	@Test
	public void menuExtras() throws Exception {
		Menu_Options menu = new Menu_Options();
		menu.Plan_Details();
		// Go_Office returns an object whose Mysubscription_GoLife_Purchase returns one with
		// Mysubscription_GoLife_Terminate, so the three steps run in this order on one chain.
		menu.Go_Office().Mysubscription_GoLife_Purchase().Mysubscription_GoLife_Terminate();
		menu.Mysubscription_TXN_History();
		assertHas(standIn.lines(), "click xpath=//android.view.ViewGroup[@content-desc=\"menu_planDetail\"]/android.view.ViewGroup",
				"click accessibility id=menu_cell_My Subscriptions",
				"click accessibility id=menu_cellParentDigital Transaction History");
		assertSnaps("NMAE2E_13", "NMAE2E_205");
	}

	@Test
	public void goLifeExtras() throws Exception {
		Services_Go_Life_Insurance page = new Services_Go_Life_Insurance();
		// Same chaining: view details, then accept the terms, then terminate the policy, each on
		// the object the step before returned.
		page.Go_Life_Insurance_Go_Life_5_ViewDetails().Accept_Terms_and_Conditions().terminate_policy();
		assertHas(standIn.lines(), "click xpath=(//android.view.ViewGroup[@content-desc=\"goLife_button_viewDetails\"])[2]",
				"text xpath=//android.widget.TextView[@index='6']: ", "click accessibility id=goLife_checkbox_agree",
				"click accessibility id=button_Terminate policy");
		assertSnaps("Go_Life_Insurance_Description_Insurance_Coverage", "NMAE2E_20");
	}
}
