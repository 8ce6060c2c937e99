/*
 * Runs the support, services and rewards suite classes through passes and checks the commands and
 * screenshots each leaves behind.
 */
package jobs;

import java.util.List;

import org.testng.annotations.Test;

import testcases.Digital_Goods_And_Services;
import testcases.FaultReporting;
import testcases.OnlineStore;
import testcases.Rewards;
import testcases.Roaming_and_IDD;
import testcases.Social_Share;
import testcases.Submit_Customer_Form;
import testcases.Support_AboutApp;
import testcases.Support_FAQ;
import testcases.Support_PrivacyPolicy;
import testcases.Support_SpeedTest;
import testcases.Support_StoreLocator;
import testcases.Support_TermsCondition;

/** Support, services and rewards, through the suite classes. */
public class SupportJobsTest extends StandInRun {
	/**
	 * Prefix of the recorded line for typing into the email field, shared by the fault report and
	 * customer form checks.
	 */
	static final String EMAIL = "type accessibility id=textField_Email: ";

	@Test
	public void faultReportNetwork() {
		List<String> lines = passes(FaultReporting.class, "NetworkIssue", 1);
		assertHas(lines, "click accessibility id=menu_cellParentEnquiry and Feedback",
				"click xpath=//android.widget.CheckedTextView[@text='Network']", EMAIL + "test.user1@mail.example",
				"click accessibility id=button_Submit");
		assertSnaps("Menu_Support", "FaultReport_Network");
	}

	@Test
	public void customerSupportForm() {
		List<String> lines = passes(Submit_Customer_Form.class, null, 1);
		assertHas(lines, EMAIL + "test.user2@mail.example",
				"type accessibility id=textField_Description: The app works well", "click accessibility id=button_Submit");
		// The screenshot name is the last argument customer_support_form passes to
		// FaultReportingPage.submitIssue along with the email and feedback.
		assertSnaps("Customer_Support_Form");
	}

	@Test
	public void supportPages() {
		// The standIn and snaps folder are reset only before each test method, so these six runs
		// add to one log and the final checks can see commands and screenshots from every run.
		passes(Support_FAQ.class, null, 1);
		passes(Support_SpeedTest.class, null, 1);
		passes(Support_StoreLocator.class, null, 1);
		passes(Support_PrivacyPolicy.class, null, 1);
		passes(Support_TermsCondition.class, null, 1);
		List<String> lines = passes(Support_AboutApp.class, null, 1);
		assertHas(lines, LoginJobsTest.MOBILE + "601000000001", "click accessibility id=menu_cellParentFAQs",
				"click accessibility id=menu_cellParentSpeed Test",
				"click xpath=//android.view.ViewGroup[@content-desc=\"menu_cellParentStore Locator\"]/android.widget.TextView",
				"click accessibility id=menu_cellParentPrivacy Policy", "click accessibility id=menu_cellParentTerms of Use",
				"click accessibility id=menu_cellParentTerms and Conditions");
		assertSnaps("FAQ_Support", "SpeedTest_Support", "Store_Locator", "AboutApp_Support");
	}

	@Test
	public void onlineStore() {
		List<String> lines = passes(OnlineStore.class, null, 1);
		assertHas(lines, LoginJobsTest.MOBILE + "601000000003", "click accessibility id=menu_cell_Online Store");
		// The screenshot name holds a space, so the file checked is "snaps/Online Store.png".
		assertSnaps("Online Store");
	}

	@Test
	public void roamingAndIdd() {
		List<String> lines = passes(Roaming_and_IDD.class, null, 1);
		assertHas(lines, "click accessibility id=menu_cell_Services", "click accessibility id=menu_cellParentRoaming & IDD",
				PageBranchesTest.BACK);
		assertSnaps("Menu_Services", "Roaming_IDD");
	}

	@Test
	public void rokkiBuyNow() {
		List<String> lines = passes(Digital_Goods_And_Services.class, null, 1);
		assertHas(lines, "click accessibility id=menu_cellParentDigital Goods and Services", "click accessibility id=button_Buy Now");
		assertSnaps("Digital_Goods_Rokki_BuyNow");
	}

	@Test
	public void rewardsSearch() {
		// Only the title-keyword search method runs, typing the search word checked below.
		List<String> lines = passes(Rewards.class, "rewards_search_tittleKeyword", 1);
		assertHas(lines, LoginJobsTest.MOBILE + "601000000019", "click accessibility id=button_Rewards",
				"type accessibility id=textField_Search: Deal");
		assertSnaps("Rewards_Search_Title");
	}

	@Test
	public void socialShare() {
		List<String> lines = passes(Social_Share.class, null, 1);
		assertHas(lines, LoginJobsTest.MOBILE + "601000000019", "click accessibility id=button_Social Share");
		assertSnaps("Rewards_Social_Share");
	}
}
