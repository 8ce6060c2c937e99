/*
 * Exercises the top-up unblock flow after a login that takes no test data. Each test walks one
 * fluent chain from InitialPage through the menu and Top Up and Credit to an unblock step. Each
 * fetchData7 row holds one value, bound to Used_Pin, which the first two tests pass on to their
 * step. Priorities 0 to 2 set the order.
 */
package testcases;

import io.qameta.allure.Description;

import org.testng.annotations.BeforeTest;
import org.testng.annotations.Test;

import pages.InitialPage;

import wrappers.Annotations;

public class TopUp_unblock extends Annotations {

	@BeforeTest
	public void setData() {
		excelFileName = "Automation_scripts_Input_v1.0";
	}


	@Test(priority = 0,dataProvider = "fetchData7")
	@Description("Click on topup history and check user get all successful topup details")
	public void Topup_History(String Used_Pin) throws Exception
	{
		System.out.println("User in Topup_History method");

		new InitialPage()
		.InitialPage_clikLogin()
		.EnterNumber()
		.EnterPassword()
		.menu_button_click()
		.Topup_and_Credit()
		.TopUp_unblock(Used_Pin); 			
	}
	@Test(priority = 1,dataProvider = "fetchData7")
	@Description("Click on topup history and check user get all successful topup details")
	public void TopupUnblock_PleaseClick(String Used_Pin) throws Exception
	{
		System.out.println("User in Topup_History method");

		new InitialPage()
		.InitialPage_clikLogin()
		.EnterNumber()
		.EnterPassword()
		.menu_button_click()
		.Topup_and_Credit()
		.Topup_Unblock_PleaseClickHere(Used_Pin); 			
	}
	@Test(priority = 2,dataProvider = "fetchData7")
	@Description("Click on topup history and check user get all successful topup details")
	public void TopupUnblock_Cancel_PleaseClick(String Used_Pin) throws Exception
	{
		System.out.println("User in Topup_History method");

		new InitialPage()
		.InitialPage_clikLogin()
		.EnterNumber()
		.EnterPassword()
		.menu_button_click()
		.Topup_and_Credit()
		.Topup_Unblock_Cancel_PleaseClickHere(); 			
	}
	
	

}
