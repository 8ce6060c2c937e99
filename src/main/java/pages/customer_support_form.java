package pages;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import wrappers.Annotations;

/**
 * Page object for the Enquiry and Feedback form, used to send customer feedback. Expects that
 * form to be open, as after Menu_Options.Support_EnquireFeedback.
 */
public class customer_support_form extends Annotations {
	Logger logger = LogManager.getLogger(customer_support_form.class);

	/** Fills the form with the given email and feedback, submits it and logs the result. */
	public void Submit_a_form_in_customer_support(String Email, String Feedback) throws Exception {
		new FaultReportingPage().submitIssue("Network", "All services", Email, Feedback, "Customer_Support_Form");
		logger.info("Customer support form is submitted");
		System.out.println("Customer support form is submitted");
	}
}
