/*
 * Logs in with a fetchData19 row, opens Rewards on a new HomePage and runs the social share step
 * on the object Rewards_option_click returns, the same entry path the Rewards tests use.
 */
package testcases;

import io.qameta.allure.Description;

import org.testng.annotations.BeforeTest;
import org.testng.annotations.Test;

import pages.HomePage;
import pages.InitialPage;

import wrappers.Annotations;

public class Social_Share extends Annotations
{

	
	@BeforeTest
	public void setData() {
		excelFileName = "Automation_scripts_Input_v1.0";

	}
	
	@Test(priority = 0, dataProvider = "fetchData19")
	@Description("Check whether user get displayed with all social media options installed in device on clicking social share in a deal.")
	public void SocialShare(String Number,String Pin)throws Exception
	{
		new InitialPage()
		.InitialPage_clikLogin()
		.EnterMobileNumber(Number)
		.EnterPin(Pin);
		
		new HomePage()
		.Rewards_option_click()
		.SocialShare();
	}
}
