/*
 * Submits the customer support form once per fetchData2 row, using the row's email and feedback
 * text after logging in and opening Enquire and Feedback from the menu.
 */
package testcases;

import io.qameta.allure.Description;

import org.testng.annotations.BeforeTest;
import org.testng.annotations.Test;

import pages.HomePage;
import pages.InitialPage;
import pages.customer_support_form;

import wrappers.Annotations;

public class Submit_Customer_Form extends Annotations {

	@BeforeTest
	public void setData() {
		excelFileName = "Automation_scripts_Input_v1.0";
	}

	@Test(priority = 0, dataProvider = "fetchData2")
	@Description("Submit a form with all mandatory fields")
	public void Submit_Form(String Email,String Feedback ) throws Exception 
	{
		// EnterNumber and EnterPassword receive no values from the test, because this row's two
		// columns go to the form rather than to login.
		new InitialPage()
		.InitialPage_clikLogin()
		.EnterNumber()
		.EnterPassword();
		
		new HomePage()
		.menu_button_click()
		.Support_EnquireFeedback();
		
		new customer_support_form()
		.Submit_a_form_in_customer_support(Email, Feedback);;
	}

}
