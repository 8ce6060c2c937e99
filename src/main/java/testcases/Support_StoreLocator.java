/*
 * Logs in with the number and PIN from each fetchData row, then opens the menu on a fresh HomePage
 * and selects the store locator entry under Support, working from the screen login leaves.
 */
package testcases;

import io.qameta.allure.Description;

import org.testng.annotations.BeforeTest;
import org.testng.annotations.Test;

import pages.HomePage;
import pages.InitialPage;

import wrappers.Annotations;

public class Support_StoreLocator extends Annotations 
{

	@BeforeTest
	public void setData() {
		excelFileName = "Automation_scripts_Input_v1.0";

	}

	@Test(priority = 0, dataProvider = "fetchData")
	@Description("Click on NearByStore Under Support")
	public void StoreLocator(String Number,String Pin ) throws Exception
	{
		new InitialPage()
		.InitialPage_clikLogin()
		.EnterMobileNumber(Number)
		.EnterPin(Pin);
		
		new HomePage()
		.menu_button_click()
		.Support_StoreLocator();
		
	}
}
