/*
 * Covers rejected logins: a wrong number, a wrong PIN, an unregistered number, an empty number and
 * a number that is too short. Each test opens the login screen through InitialPage, then uses a
 * separate Login_Invalid_Credentials object to enter the bad input. None of the tests takes
 * parameters or sets a workbook, so the inputs come from that page class. Priorities 1 to 5 run
 * the cases in the order listed.
 */
package testcases;

import io.qameta.allure.Description;

import org.testng.annotations.Test;

import pages.InitialPage;
import pages.Login_Invalid_Credentials;

import wrappers.Annotations;

public class Login_InvalidScenarios extends Annotations {
	
	@Test(priority=1)
	@Description("Login with Invalid Mobile Number, and Valid Pin")
	public void Login_with_Invalid_Number() throws Exception {
		System.out.println("User in Login_with_Invalid_Number method");
	new InitialPage().InitialPage_clikLogin();
	// The login screen must already be open from the line above. The invalid-input object only
	// fills in and submits the form.
	new Login_Invalid_Credentials().Invalid_Number();
}
	@Test(priority=2)
	@Description("Login with Valid Number and In-Valid Pin")
	public void Login_with_Invalid_Pin() throws Exception{
		System.out.println("User in login_with_Invalid_Pin method");
        new InitialPage().InitialPage_clikLogin();
        new Login_Invalid_Credentials().Invalid_Pin();
	}
	
	@Test(priority=3)
	@Description("Login with Unregistered Mobile Number and a Pin")
	public void Login_with_Invalid_Credentials() throws Exception {
		System.out.println("User in Login_with_Invalid_Credentials method");
		new InitialPage().InitialPage_clikLogin();
        new Login_Invalid_Credentials().Unregistered_Mobile_Number();
	}
   
	@Test(priority=4)
	@Description("Login with Null Mobile Number and Valid Pin")
	public void Login_with_Empty_Number() throws Exception {
		System.out.println("User in Login_with_Empty_Number method");
		new InitialPage().InitialPage_clikLogin();
        new Login_Invalid_Credentials().Empty_Number();
	}
   
	@Test(priority=5)
	@Description("Login with Mobile Number, Less than 9 digit")
	public void Login_with_9_digit_Number() throws Exception {
		System.out.println("User in Login_with_9_digit_Number method");
        new InitialPage().InitialPage_clikLogin();
        // This case covers a number shorter than the valid length, as the test description states.
        new Login_Invalid_Credentials().Mobile_Number_9_digit();
   	}
}
