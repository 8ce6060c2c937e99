/*
 * TestNG tests for PIN top-up in the Android app. Each test starts from a fresh app session opened
 * by the inherited per-method setup and logs in through a chain of page-object calls. The first
 * three tests then run a valid, a used or an invalid PIN top-up, with the last two taking their
 * PIN from a data-provider row. The last test logs in with a number and PIN from the spreadsheet
 * and then moves to the top-up screen from the home page.
 */
package testcases;

import io.qameta.allure.Description;

import org.testng.annotations.BeforeTest;
import org.testng.annotations.Test;

import pages.HomePage;
import pages.InitialPage;

import wrappers.Annotations;

public class Topup_Pin extends Annotations {

	@BeforeTest
	public void setData() {
		// Sets the workbook name that every inherited data provider passes to its reader. It runs
		// before any test method in this test tag, so the providers queried later already see it.
		excelFileName = "Automation_scripts_Input_v1.0";

	}

	/**
	 * Priorities 0 to 3 make TestNG run these methods in declaration order.
	 */
	@Test(priority = 0)
	@Description("Enter valid Pin number and check user get successful top up")
	public void Topup_Pin_UnUsedPin() throws Exception {
		System.out.println("User in Topup_Pin_UnUsedPin method");
		new InitialPage()
		.InitialPage_clikLogin()
		.EnterNumber()
		.EnterPassword()
		.menu_button_click()
		.Topup_and_Credit()
		.TopupPin_Valid_Pin();
	}

	/**
	 * Runs once for each row that fetchData7 returns, and each row supplies a single used PIN.
	 */
	@Test(dataProvider = "fetchData7", priority = 1)
	@Description("Enter already used Pin and check user gets a error alert")
	public void Topup_Pin_UsedPin(String Used_Pin) throws Exception {
		System.out.println("User in Topup_Pin_UsedPin method");
		new InitialPage()
		.InitialPage_clikLogin()
		.EnterNumber()
		.EnterPassword()
		.menu_button_click()
		.Topup_and_Credit()
		.TopupPin_Used_Pin(Used_Pin);
	}

	/**
	 * fetchData8 rows must hold one column, which becomes the invalid PIN.
	 */
	@Test(dataProvider = "fetchData8", priority = 2)
	@Description("Enter invalid pin and check user gets an alert")
	public void Topup_Pin_InvalidPin(String Invalid_Pin) throws Exception {
		System.out.println("User in Topup_Pin_InvalidPin method");
		new InitialPage()
		.InitialPage_clikLogin()
		.EnterNumber()
		.EnterPassword()
		.menu_button_click()
		.Topup_and_Credit()
		.TopupPin_inValid_Pin(Invalid_Pin);
	}

	/**
	 * fetchData rows need two columns, number then PIN, in that order to match the parameters.
	 */
	@Test(dataProvider = "fetchData",priority =3)
	@Description("Check whether user was able to go to Top UP History Screen through Home screen")
	public void Homepage_TopupPIN(String Number, String Pin) throws Exception
	{
		System.out.println("User in Homepage_TopupPIN method");
		new InitialPage()
		.InitialPage_clikLogin()
		.EnterMobileNumber(Number)
		.EnterPin(Pin);
		// The login chain's result is not kept; a new HomePage object drives the home-screen step
		// instead.
		new HomePage()
		.Homepage_TopupPIN();

	}

}
