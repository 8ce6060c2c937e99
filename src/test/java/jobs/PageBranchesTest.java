/*
 * Calls page-object methods directly on a launched app and shapes the standIn's answers to reach
 * each branch: absent makes a locator unfindable and preset fixes the text an element returns.
 * Settings made with absent and preset stay in force for the rest of the test, since the standIn
 * is reset only before each test method. A branch is judged by whether a method throws
 * NoSuchElementException or handles the missing element, and by the clicks it recorded.
 */
package jobs;

import static org.testng.Assert.assertFalse;
import static org.testng.Assert.assertThrows;

import java.util.List;

import org.openqa.selenium.NoSuchElementException;
import org.testng.annotations.Test;

import pages.ChangePasswordPage;
import pages.InitialPage;
import pages.LoginPage;
import pages.Menu_Options;
import pages.MySubscriptionPage;
import pages.Services_Go_Life_Insurance;
import pages.Services_Roaming_and_IDD;

/** The branches of the first commit's pages: a popup present or absent, a title that matches or not. */
public class PageBranchesTest extends AppLaunched {
	/**
	 * Common xpath prefix of the app's screen hierarchy; POPUP and TITLE are built on it, and the
	 * popup's message, close and proceed locators on POPUP.
	 */
	static final String FRAME = "xpath=/hierarchy/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.FrameLayout/";
	static final String POPUP = FRAME + "android.view.ViewGroup[2]/android.view.ViewGroup/android.view.ViewGroup[2]/android.view.ViewGroup/";
	static final String POPUP_MESSAGE = POPUP + "android.widget.TextView";
	static final String POPUP_CLOSE = POPUP + "android.view.ViewGroup/android.view.ViewGroup/android.widget.TextView";
	static final String POPUP_PROCEED = POPUP + "android.view.ViewGroup[1]/android.view.ViewGroup/android.widget.TextView";
	static final String TITLE = FRAME + "android.view.ViewGroup/android.view.ViewGroup/android.view.ViewGroup/android.view.ViewGroup/android.view.ViewGroup/android.view.ViewGroup[1]/android.view.ViewGroup[2]/android.widget.TextView";
	/**
	 * Unlike the locators above, BACK is a whole recorded line with its verb, so it is compared
	 * with lines as it stands.
	 */
	static final String BACK = "click xpath=//android.widget.Button[@content-desc=\"Go back\"]/android.view.ViewGroup/android.widget.ImageView";

	// My Subscriptions

	@Test
	public void goLifeStatusWithoutPurchasePopupReadsAsPurchased() throws Exception {
		standIn.absent(POPUP_PROCEED);
		new MySubscriptionPage().GoLife_Insurance_Status();
		assertFalse(standIn.lines().contains("click " + POPUP_PROCEED));
		assertSnaps("NMAE2E_16");
	}

	@Test
	public void goLifeTerminateWithoutButtonReadsAsNotActive() throws Exception {
		// A missing Terminate button is handled here: the lookup is recorded as "no such element"
		// and the method returns normally.
		standIn.absent("accessibility id=button_Terminate policy");
		new MySubscriptionPage().Mysubscription_GoLife_Terminate();
		assertHas(standIn.lines(), "click accessibility id=menu_cellParentGoLife",
				"find accessibility id=button_Terminate policy: no such element");
	}

	// Change PIN: a missing popup fails the step

	@Test
	public void changePinWithoutPopupFails() {
		// With the popup gone, both change-PIN flows throw rather than carry on.
		standIn.absent(POPUP_CLOSE + "\r\n");
		standIn.absent(POPUP_MESSAGE);
		assertThrows(NoSuchElementException.class, () -> new ChangePasswordPage().ChangePassword());
		assertThrows(NoSuchElementException.class, () -> new ChangePasswordPage().ChangePasswordWithCurrentInvalidPin());
	}

	// Menu titles

	@Test
	public void prepaidLinesTitleMatchGoesBack() throws Exception {
		// The title differs from "My Prepaid Lines" in case, inner spacing and a trailing space,
		// yet the page still treats it as a match and goes back.
		standIn.preset(TITLE, "my  prepaid LINES ");
		new Menu_Options().My_Account_My_Prepaid_Lines();
		assertHas(standIn.lines(), BACK);
		assertSnaps("My_Prepaid_Line");
	}

	@Test
	public void goLifeTitleMatchGoesBackAndNeedsTerminateButton() throws Exception {
		standIn.preset(TITLE, "golife");
		standIn.preset("accessibility id=button_Terminate policy", "Terminate policy");
		new Menu_Options().Mysubscription_GoLife_Terminate();
		assertHas(standIn.lines(), BACK, "text accessibility id=button_Terminate policy: Terminate policy");
		// The same menu method throws once the Terminate button is missing, unlike the
		// MySubscriptionPage version tested above.
		standIn.absent("accessibility id=button_Terminate policy");
		assertThrows(NoSuchElementException.class, () -> new Menu_Options().Mysubscription_GoLife_Terminate());
	}

	@Test
	public void roamingWithoutTitleStillGoesBack() throws Exception {
		// The back click happens even when the title cannot be found.
		standIn.absent("xpath=\t" + TITLE.substring("xpath=".length()));
		new Services_Roaming_and_IDD().Roaming_and_IDD();
		assertHas(standIn.lines(), BACK);
		assertSnaps("Roaming_IDD");
	}

	// First-time login

	@Test
	public void firstLoginWithoutPopupEndsNormally() throws Exception {
		standIn.absent(POPUP_MESSAGE);
		new InitialPage().Login_First_Time();
		assertFalse(standIn.lines().contains("click " + POPUP_CLOSE));
	}

	@Test
	public void invalidNumberWithoutErrorFails() {
		standIn.absent(FRAME + "android.view.ViewGroup[2]/android.view.ViewGroup[2]/android.view.ViewGroup/android.widget.TextView");
		assertThrows(NoSuchElementException.class, () -> new InitialPage().FirstLogin_Validation_Invalid_Number());
	}

	// Prepaid login

	@Test
	public void prepaidLoginWithoutPopupEndsNormally() throws Exception {
		// The missing close button is recorded as a failed find, yet the log-in completes without
		// an exception.
		standIn.absent(POPUP_CLOSE);
		new LoginPage().EnterPinPrepaid("111111");
		assertHas(standIn.lines(), "click accessibility id=button_Log In", "find " + POPUP_CLOSE + ": no such element");
	}

	// Go Life personal details: the form, else a popup, else the inline error

	@Test
	public void goLifeDetailsFallBackToPopupThenInlineError() throws Exception {
		// Each stage adds one more absent element: without the gender picker the popup is closed
		// and the inline error is not looked for; with the popup message also gone the inline
		// error is read; with that gone too the method throws.
		String inlineError = "xpath=(//android.widget.TextView[@content-desc=\"error_\"])[1]";
		standIn.absent("accessibility id=goLife_picker_gender");
		new Services_Go_Life_Insurance().Go_Life_Insurance_Go_Life_5_Edit_PersonalDetails();
		List<String> lines = standIn.lines();
		assertHas(lines, "click " + POPUP_CLOSE);
		assertFalse(lines.contains("find " + inlineError));
		standIn.absent(POPUP_MESSAGE);
		new Services_Go_Life_Insurance().Go_Life_Insurance_Go_Life_5_Edit_PersonalDetails();
		assertHas(standIn.lines(), "text " + inlineError + ": ");
		standIn.absent(inlineError);
		assertThrows(NoSuchElementException.class,
				() -> new Services_Go_Life_Insurance().Go_Life_Insurance_Go_Life_5_Edit_PersonalDetails());
	}
}
