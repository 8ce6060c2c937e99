/*
 * Logs in with a fetchData row, then opens the menu, its Services section and the Roaming and IDD
 * entry. Each of these steps uses a separate page object. The objects hold no references to one
 * another, so the steps must run in this order, each acting on the screen the previous one leaves.
 */
package testcases;

import io.qameta.allure.Description;

import org.testng.annotations.BeforeTest;
import org.testng.annotations.Test;

import pages.HomePage;
import pages.InitialPage;
import pages.Menu_Options;
import pages.Services_Roaming_and_IDD;

import wrappers.Annotations;

public class Roaming_and_IDD extends Annotations {
	



	@BeforeTest
	public void setData() {
		excelFileName = "Automation_scripts_Input_v1.0";

	}


	@Test(priority = 0, dataProvider = "fetchData")
	@Description("Click On roaming and IDD from menu and redirect to Web page")
	public void Roaming_and_IDD(String Number,String Pin ) throws Exception
	{
		new InitialPage()
		.InitialPage_clikLogin()
		.EnterMobileNumber(Number)
		.EnterPin(Pin);
		
		new HomePage()
		.menu_button_click();
		
		new Menu_Options()
		.Services();
		
		new Services_Roaming_and_IDD()
		.Roaming_and_IDD();
		
	}
	
	

}
