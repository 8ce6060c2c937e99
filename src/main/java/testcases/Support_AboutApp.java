/*
 * Logs in with the number and PIN from each inherited fetchData row, then opens the menu on a new
 * HomePage and follows its About App entry under Support. Login must finish first because HomePage
 * acts on the screen it leaves.
 */
package testcases;

import io.qameta.allure.Description;

import org.testng.annotations.BeforeTest;
import org.testng.annotations.Test;

import pages.HomePage;
import pages.InitialPage;

import wrappers.Annotations;

public class Support_AboutApp extends Annotations 
{

	
	@BeforeTest
	public void setData() {
		excelFileName = "Automation_scripts_Input_v1.0";

	}
	
	@Test(priority = 0, dataProvider = "fetchData")
	@Description("Click on AboutApp Under Support")
	public void AboutApp(String Number,String Pin ) throws Exception
	{
		new InitialPage()
		.InitialPage_clikLogin()
		.EnterMobileNumber(Number)
		.EnterPin(Pin);
		
		new HomePage()
		.menu_button_click()
		.Support_AboutApp();
		
	}
}
