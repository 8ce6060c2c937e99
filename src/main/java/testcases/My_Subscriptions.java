/*
 * Checks the life insurance entries under My Subscription: the plan status, its status after
 * termination, and the DGS transaction history link. Unlike most other files, each test is a
 * single chain. EnterPassword returns an object that opens the menu directly, so no separate
 * HomePage is built. Login takes no arguments and no workbook is set.
 */
package testcases;

import io.qameta.allure.Description;
import io.qameta.allure.Flaky;

import org.testng.annotations.Test;

import pages.InitialPage;

import wrappers.Annotations;

public class My_Subscriptions extends Annotations{
@Flaky
@Test(priority=0)
@Description("Verifying the GoLife Status")
public void My_Subscription_DFS_Status() throws Exception {
	System.out.println("User in My_Subscription_DFS_Status method");
    new InitialPage().InitialPage_clikLogin().EnterNumber().EnterPassword().menu_button_click().Mysubscription().GoLife_Insurance_Status();
	}

/**
 * The terminate flow runs in this test alone. Its priority places it after the status check at
 * priority 0, so that check runs before the plan is terminated.
 */
@Test(priority=1)
@Description("Terminate a plan and check whether status changed to Terminated in certificate")
public void My_Subscription_DFS_Terminated_Status() throws Exception {
	System.out.println("User in My_Subscription_DFS_Terminated_Status method");
    new InitialPage().InitialPage_clikLogin().EnterNumber().EnterPassword().menu_button_click().Mysubscription().Mysubscription_GoLife_Terminate();
	}

@Test(priority=2)
@Description("Click on the DGS Transaction History page from My subscription menu & get redirected to Web Page")
public void My_Subscription_DGS_History() throws Exception {
	System.out.println("User in My_Subscription_DGS_History method");
    new InitialPage().InitialPage_clikLogin().EnterNumber().EnterPassword().menu_button_click().Mysubscription().Mysubscription_DGSHistory();
	}
}
