/*
 * Reaches top-up history two ways. One test logs in through EnterNumber and EnterPassword, which
 * take no arguments, and continues the same chain through the menu and Top Up and Credit. The
 * other test logs in with a fetchData row and uses a shortcut on a new HomePage.
 */
package testcases;

import io.qameta.allure.Description;

import org.testng.annotations.BeforeTest;
import org.testng.annotations.Test;

import pages.HomePage;
import pages.InitialPage;

import wrappers.Annotations;

public class TopUp_History extends Annotations {

	@BeforeTest
	public void setData() {
		excelFileName = "Automation_scripts_Input_v1.0";
	}

	/**
	 * There is no data provider, so this runs once, and priority 0 puts it ahead of the test at 6;
	 * EnterPassword's return value carries the chain on to the menu.
	 */
	@Test(priority = 0)
	@Description("Click on topup history and check user get all successful topup details")
	public void Topup_History() throws Exception
	{
		System.out.println("User in Topup_History method");

		new InitialPage()
				.InitialPage_clikLogin()
				.EnterNumber()
				.EnterPassword()
				.menu_button_click()
				.Topup_and_Credit()
				.Topup_History(); 			
	}
	
	@Test(priority = 6,dataProvider = "fetchData")
	@Description("Check whether user was able to go to Top UP History Screen through Home screen")
	public void TopupHistory_via_Homepage(String Number, String Pin) throws Exception
	{
		System.out.println("User in TopupHistory method");
		
		new InitialPage()
				.InitialPage_clikLogin()
				.EnterMobileNumber(Number)
				.EnterPin(Pin);
		
		new HomePage()
		.Homepage_TopupHistory();
	}
	
	
}
