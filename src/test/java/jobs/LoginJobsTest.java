/*
 * Drives the log-in suites through StandInRun: most tests expect one passing run and check
 * recorded commands and screenshots, while one makes a field absent and expects the run to fail.
 * The three constants are prefixes of recorded lines and are reused by the other job tests in this
 * package.
 */
package jobs;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertFalse;

import java.util.List;

import org.testng.TestListenerAdapter;

import org.testng.annotations.Test;

import testcases.First_Time_Login;
import testcases.ForgetPassword;
import testcases.Jira_Issues_Regression;
import testcases.Login;
import testcases.Login_InvalidScenarios;
import testcases.PublicAccess;

/** Logging in, and failing to, through the suite classes. */
public class LoginJobsTest extends StandInRun {
	static final String MOBILE = "type accessibility id=textField_Mobile Number: ";
	static final String PIN = "type accessibility id=textField_PIN: ";
	static final String LOG_IN = "click accessibility id=button_Log In";

	@Test
	public void loginWithValidCredentials() {
		List<String> lines = passes(Login.class, null, 1);
		assertHas(lines, "click accessibility id=welcome_button_login", MOBILE + "601000000013", PIN + "111111", LOG_IN);
	}

	@Test
	public void loginFailsWithoutTheMobileField() {
		// With the mobile field missing, the Login run must record one failed test, and the
		// absence of LOG_IN among the lines shows the flow stopped before the button.
		standIn.absent("accessibility id=textField_Mobile Number");
		// execute is used rather than passes, since passes would fail this test on the expected
		// failure.
		TestListenerAdapter results = execute(Login.class, null);
		assertEquals(results.getFailedTests().size(), 1);
		assertFalse(standIn.lines().contains(LOG_IN));
	}

	@Test
	public void refuseAnInvalidNumber() {
		List<String> lines = passes(Login_InvalidScenarios.class, "Login_with_Invalid_Number", 1);
		// The invalid number is refused through a popup whose close button gets clicked.
		assertHas(lines, MOBILE + "010000000003", PIN + "111111", LOG_IN, "click " + PageBranchesTest.POPUP_CLOSE);
		assertSnaps("Login_Invalid_Number");
	}

	@Test
	public void emptyNumberReadsTheInlineError() {
		List<String> lines = passes(Login_InvalidScenarios.class, "Login_with_Empty_Number", 1);
		// With an empty number nothing is typed into the mobile field at all; the error is read
		// inline and, unlike the invalid-number case, no popup is closed.
		assertFalse(lines.stream().anyMatch(line -> line.startsWith(MOBILE)), "a number was typed");
		assertHas(lines, PIN + "111111", LOG_IN, "text accessibility id=error_Mobile number is required: ");
		assertFalse(lines.contains("click " + PageBranchesTest.POPUP_CLOSE));
		assertSnaps("Login_Empty_Number");
	}

	@Test
	public void firstTimeLogin() {
		List<String> lines = passes(First_Time_Login.class, null, 1);
		assertHas(lines, "click accessibility id=welcome_button_firstTimeLogin",
				"type accessibility id=firstTimeLogin_testfield_mobile: 601000000001",
				"click accessibility id=firstTimeLogin_button_mobile");
		assertSnaps("Enter_First_Time_Login_Num");
	}

	@Test
	public void forgotPin() {
		List<String> lines = passes(ForgetPassword.class, null, 1);
		assertHas(lines, "click accessibility id=button_Forgot PIN", MOBILE + "601000000002", "click accessibility id=button_Submit");
		assertSnaps("ForgetPassword");
	}

	@Test
	public void publicAccessTopUp() {
		List<String> lines = passes(PublicAccess.class, "Quick_Find_Topup", 1);
		assertHas(lines, "click accessibility id=button_quickaccess", "click accessibility id=button_Public Top Up");
		assertSnaps("PublicAccess_Topup");
	}

	@Test
	public void postpaidRegression() {
		// No screenshot is checked for this suite.
		List<String> lines = passes(Jira_Issues_Regression.class, null, 1);
		assertHas(lines, MOBILE + "601000000005", LOG_IN, "click accessibility id=button_Menu",
				"click accessibility id=menu_cell_My Subscriptions");
	}
}
