/*
 * Logs in as a postpaid user and opens My Subscription from the menu. It sets no workbook and uses
 * no data provider.
 */
package testcases;

import io.qameta.allure.Description;

import org.testng.annotations.Test;

import pages.HomePage;
import pages.InitialPage;

import wrappers.Annotations;

public class Jira_Issues_Regression extends Annotations{
@Test(priority=9)
@Description("Customer without go life insureance plan click on \"my subscription\" received Alert message received \"something went wrong\".")
public void NMAE2E_16() throws Exception {
	new InitialPage().InitialPage_clikLogin().Postpaid_Login();
	// The subscription page is opened for a user with no life insurance plan, the case named in
	// the description.
	new HomePage().menu_button_click().Mysubscription();
}
}
