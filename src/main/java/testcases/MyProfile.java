/*
 * Logs in through Valid_NRIC_Login, opens My Profile under My Account, and edits the profile with
 * values from fetchData1.
 */
package testcases;

import io.qameta.allure.Description;

import org.testng.annotations.BeforeTest;
import org.testng.annotations.Test;

import pages.HomePage;
import pages.InitialPage;

import wrappers.Annotations;

public class MyProfile extends Annotations{
	@BeforeTest
	public void setData()
	{
		excelFileName="Automation_scripts_Input_v1.0";
	}
	/**
	 * fetchData1 rows must hold three strings in the order email, first address line, second
	 * address line, matching the parameters.
	 */
	@Test(dataProvider="fetchData1",priority=0)
	@Description("Enter all mandatory fields")
	public void Edit_MyProfile(String Email, String Address1, String Address2) throws Exception {
		new InitialPage().InitialPage_clikLogin().Valid_NRIC_Login();
		new HomePage().menu_button_click().My_Account_My_Profile_Button().editProfile(Email, Address1, Address2);
}
}
