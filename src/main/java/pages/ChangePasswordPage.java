/*
 * Drives the app's change-PIN screen through the Appium driver inherited from Annotations, with
 * one success flow and several negative flows. Each method finds the Current, New and Confirm PIN
 * fields by accessibility id and types fixed six-digit values, or skips one field to leave it
 * empty. It then taps Update PIN, pauses with fixed sleeps, reads the resulting popup or inline
 * error, and saves a screenshot under ./snaps. The methods share only the driver and the logger,
 * and each assumes the change-PIN screen is already showing. Any element lookup that fails throws
 * out of the method, and that is how a missing expected message fails a test.
 */
package pages;

import io.appium.java_client.MobileElement;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openqa.selenium.By;
import org.openqa.selenium.OutputType;

import wrappers.Annotations;

public class ChangePasswordPage extends Annotations {
	
	/**
	 * Log4j logger for this class; every step is also echoed to standard output, so the two
	 * streams carry the same messages.
	 */
	Logger logger = LogManager.getLogger(ChangePasswordPage.class);
	
	
	/**
	 * Success flow that changes the PIN from 111111 to 123456. After submitting, it first tries to
	 * tap the popup's TextView directly. If that lookup throws, it waits, reads the popup message
	 * from a shallower path and taps a deeper TextView. The method fails only when both attempts
	 * fail.
	 */
	public void ChangePassword () throws Exception {
		
		//Enter current pin
		MobileElement current = driver.findElementByAccessibilityId("textField_Current PIN");
		current.sendKeys("111111");
		logger.info("Current Pin Entered");
		System.out.println("Current Pin Entered");
		
		//Enter new pin 
		MobileElement NewPin = driver.findElementByAccessibilityId("textField_New PIN");
		NewPin.sendKeys("123456");
		// Fixed two-second pause before the confirm field; the flow is paced by sleeps rather than
		// by waiting for a screen state.
		Thread.sleep(2000);
		logger.info("New Pin Entered");
		System.out.println("New Pin Entered");
	
		MobileElement Confirmpin = driver.findElementByAccessibilityId("textField_Confirm New PIN");
		Confirmpin.sendKeys("123456");
		logger.info("Confirm New Pin Entered");
		System.out.println("Confirm New Pin Entered");
		
		//Click update Pin button
		MobileElement updatepin= driver.findElementByAccessibilityId("button_Update PIN");
		updatepin.click();
		System.out.println("Update Pin Button is clicked");
	
		// The screenshot is taken straight after the tap, before any popup handling. It shows
		// whatever is on screen at that moment, and each run replaces the previous file of the
		// same name.
		File source = driver.getScreenshotAs(OutputType.FILE);
		File destiny = new File("./snaps/ChangePassword.png");
		FileUtils.copyFile(source, destiny);
		
		Thread.sleep(1000);
		//pop-up handling 
		try
		{
		 // Absolute XPath from the hierarchy root, so any change in the popup's view nesting makes
		 // this lookup throw and sends control to the fallback below.
		 MobileElement Alert=driver.findElement(By.xpath("/hierarchy/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/"
				 +"android.widget.LinearLayout/android.widget.FrameLayout/android.widget.FrameLayout/android.view.ViewGroup[2]/android.view.ViewGroup/"
				 +"android.view.ViewGroup[2]/android.view.ViewGroup/android.view.ViewGroup/android.view.ViewGroup/android.widget.TextView\r\n"));
		Alert.click();
		System.out.println("Pin Changed successfully & Logout is clicked ");
		}
		catch (Exception e) {
			// The lookup error is printed and not rethrown here, and the extra second gives the
			// popup time to settle before the fallback lookups.
			System.out.println(e.getMessage());
			Thread.sleep(1000);
			try {
				
		 // This path stops one ViewGroup level higher than the button path below, so it reaches
		 // the popup's message text rather than its button.
		 String loggedout = driver.findElement(By.xpath("/hierarchy/android.widget.FrameLayout/android.widget.LinearLayout/"
		 		+ "android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/"
		 		+ "android.widget.FrameLayout/android.view.ViewGroup[2]/android.view.ViewGroup/"
		 		+ "android.view.ViewGroup[2]/android.view.ViewGroup/android.widget.TextView")).getText();
				
		 System.out.println("After change PIN & Loggedout : " + loggedout);
		 // The button path is two ViewGroup levels deeper than the message path; if either lookup
		 // throws, the catch below rethrows.
		 MobileElement submit=driver.findElement(By.xpath("/hierarchy/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.FrameLayout/android.view.ViewGroup[2]/android.view.ViewGroup/android.view.ViewGroup[2]/android.view.ViewGroup/android.view.ViewGroup/android.view.ViewGroup/android.widget.TextView"));
		 submit.click();

			}
		
		catch(Exception message)
		{
			// Neither lookup matched, so the PIN change failed: the exception is passed on.
			System.out.println(message.getMessage());
			throw message;
		}
		
		}
	}

	/**
	 * Negative case with a current PIN that does not match the account. A missing error popup
	 * fails the method.
	 */
	public void ChangePasswordWithCurrentInvalidPin () throws Exception 
	{
		
		//Enter invalid current pin 
		MobileElement current = driver.findElementByAccessibilityId("textField_Current PIN");
		// Any six-digit value that differs from the account's current PIN drives this case; the
		// new and confirm values match each other, so only the current PIN can be rejected.
		current.sendKeys("124840");
		logger.info("Current Pin Entered");
		System.out.println("Current Pin Entered");
		
		//Enter new pin: 
		MobileElement NewPin = driver.findElementByAccessibilityId("textField_New PIN");
		NewPin.sendKeys("123456");
		Thread.sleep(2000);
		logger.info("New Pin Entered");
		System.out.println("New Pin Entered");
		
		//Enter confirm pin
		MobileElement Confirmpin = driver.findElementByAccessibilityId("textField_Confirm New PIN");
		Confirmpin.sendKeys("123456");
		logger.info("Confirm New Pin Entered");
		System.out.println("Confirm New Pin Entered");
		
		//Click update Pin button
		MobileElement updatepin= driver.findElementByAccessibilityId("button_Update PIN");
		updatepin.click();
		logger.info("Update Pin is clicked");
		System.out.println("Update Pin is clicked");
		
		// Three-second pause to let the rejection popup appear before the XPath lookups, which
		// throw at once if it is not there yet.
		Thread.sleep(3000);
		
		
		//Verify the error message
		try 
		{
		// The message is logged at error level even though it is the expected outcome of this
		// negative case.
		String ErrorMessage	= driver.findElement(By.xpath
		("/hierarchy/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget."
				+ "LinearLayout/android.widget.FrameLayout/android.widget.FrameLayout/android.view.ViewGroup[2]/android.view.ViewGroup/android."
				+ "view.ViewGroup[2]/android.view.ViewGroup/android.widget.TextView")).getText();
		logger.error("Error message is : "+ErrorMessage);
		System.out.println("Error message is : "+ErrorMessage);
		
		//popup closed by pressing ok button 
		MobileElement submit=driver.findElement(By.xpath("/hierarchy/android.widget.FrameLayout/android.widget."
				+ "LinearLayout/android.widget.FrameLayout/android.widget.LinearLayout/"
				+ "android.widget.FrameLayout/android.widget.FrameLayout/android.view.ViewGroup"
				+ "[2]/android.view.ViewGroup/android.view.ViewGroup[2]/android.view.ViewGroup"
				+ "/android.view.ViewGroup/android.view.ViewGroup/android.widget.TextView"));
		// Tapping the popup's button TextView closes it, which is why the screenshot below no
		// longer shows the popup.
		submit.click();
		System.out.println("Error Message Popup closed");
		}
		catch (Exception e) {
			System.out.println("Popup not received");
			throw e;
		}
		
		// This screenshot is taken after the popup has been closed.
		File source = driver.getScreenshotAs(OutputType.FILE);
		File destiny = new File("./snaps/ChangePasswordWithInvalidPin.png");
		FileUtils.copyFile(source, destiny);
	}
	/**
	 * Negative case in which the new PIN is 123456 and the confirm PIN is 123458. The app is
	 * expected to show an inline error rather than a popup.
	 */
	public void ChangePasswordWithInvalidConfirmPin() throws Exception 
	{
		//Enter valid current pin
		MobileElement current = driver.findElementByAccessibilityId("textField_Current PIN");
		current.sendKeys("111111");
	
		logger.info("Current Pin Entered");
		System.out.println("Current Pin Entered");
		
		//Enter new pin 
		MobileElement NewPin = driver.findElementByAccessibilityId("textField_New PIN");
		NewPin.sendKeys("123456");
		Thread.sleep(2000);
		logger.info("New Pin Entered");
		System.out.println("New Pin Entered");
		
		//Enter confirm pin which is not matching with new pin
		MobileElement Confirmpin = driver.findElementByAccessibilityId("textField_Confirm New PIN");
		Confirmpin.sendKeys("123458");
		logger.info("Confirm New Pin Entered");
		System.out.println("Confirm New Pin Entered");
		
		//Click update pin button
		MobileElement updatepin= driver.findElementByAccessibilityId("button_Update PIN");
		updatepin.click();
		logger.info("Update Pin is clicked");
		System.out.println("Update Pin is clicked");
		
		// Three-second pause before checking for the inline error, which the app renders only
		// after the tap.
		Thread.sleep(3000);
		
		//Verify error message 
		String ErrorMessage = driver.findElementByAccessibilityId("error_Confirm pin and New pin is not matching.").getText();
		logger.error("Error message is : "+ErrorMessage);
		System.out.println("Error message is : "+ErrorMessage);
		
		File source = driver.getScreenshotAs(OutputType.FILE);
		File destiny = new File("./snaps/ChangePasswordWithInvalidConfirmPin.png");
		FileUtils.copyFile(source, destiny);
		}
		
	/**
	 * Negative case that types 111111 into all three fields, so the new PIN equals the current
	 * one.
	 */
	public void ChangePasswordWithSamePins() throws Exception 
	{
		//Enter current pin 
		MobileElement current = driver.findElementByAccessibilityId("textField_Current PIN");
		current.sendKeys("111111");
		logger.info("Current Pin Entered");
		System.out.println("Current Pin Entered");
		
		//Enter new pin same as current one
		MobileElement NewPin = driver.findElementByAccessibilityId("textField_New PIN");
		NewPin.sendKeys("111111");
		Thread.sleep(2000);
		logger.info("New Pin Entered");
		System.out.println("New Pin Entered");
		
		//Enter confirm pin also same as current & new pin
		MobileElement Confirmpin = driver.findElementByAccessibilityId("textField_Confirm New PIN");
		Confirmpin.sendKeys("111111");
		logger.info("Confirm New Pin Entered");
		System.out.println("Confirm New Pin Entered");
		
		//click on update pin button
		MobileElement updatepin= driver.findElementByAccessibilityId("button_Update PIN");
		updatepin.click();
		logger.info("Update Pin is clicked");
		System.out.println("Update Pin is clicked");
		
		Thread.sleep(3000);
		
		//Verify error message
		String ErrorMessage = driver.findElementByAccessibilityId("error_New pin is same as Current pin. Please provide valid New pin.").getText();
		logger.error("Error message is : "+ErrorMessage);
		System.out.println("Error message is : "+ErrorMessage);
		
		
		Thread.sleep(1000);
		
		File source = driver.getScreenshotAs(OutputType.FILE);
		File destiny = new File("./snaps/ChangePasswordWithSamePins.png");
		FileUtils.copyFile(source, destiny);
	}

	/**
	 * Negative case that never touches the Current PIN field. The confirm value 123458 also
	 * differs from the new value 123456, but only the current-PIN error is checked.
	 */
	public void ChangePasswordWithNullCurrentPin () throws Exception {
		
		//Enter New pin 
		MobileElement NewPin = driver.findElementByAccessibilityId("textField_New PIN");
		NewPin.sendKeys("123456");
		Thread.sleep(2000);
		logger.info("New Pin Entered");
		System.out.println("New Pin Entered");
	
		//Enter confirm pin & current pin is null
		MobileElement Confirmpin = driver.findElementByAccessibilityId("textField_Confirm New PIN");
		// Because confirm and new also disagree here, a second inline error may show, but only the
		// current-PIN error is looked up.
		Confirmpin.sendKeys("123458");
		logger.info("Confirm New Pin Entered");
		System.out.println("Confirm New Pin Entered");
		
		//click on update pin button 
		MobileElement updatepin= driver.findElementByAccessibilityId("button_Update PIN");
		updatepin.click();
		logger.info("Update Pin is clicked");
		System.out.println("Update Pin is clicked");
		
		Thread.sleep(3000);
		
		//Verify error message
		String ErrorMessage = driver.findElementByAccessibilityId("error_Current pin is required").getText();
		logger.error("Error message is : "+ErrorMessage);
		System.out.println("Error message is : "+ErrorMessage);
		
		Thread.sleep(1000);
		
		File source = driver.getScreenshotAs(OutputType.FILE);
		File destiny = new File("./snaps/ChangePasswordWithNullCurrentPin.png");
		FileUtils.copyFile(source, destiny);
		
	}

	/**
	 * Negative case that leaves the New PIN field empty while filling current and confirm.
	 */
	public void ChangePasswordWithNullNewPin () throws Exception {
		//Enter current pin 
		MobileElement current = driver.findElementByAccessibilityId("textField_Current PIN");
		current.sendKeys("123456");
		logger.info("Current Pin Entered");
		System.out.println("Current Pin Entered");
		
		
		//Enter confirm pin & new pin is null
		MobileElement Confirmpin = driver.findElementByAccessibilityId("textField_Confirm New PIN");
		Confirmpin.sendKeys("123458");
		logger.info("Confirm New Pin Entered");
		System.out.println("Confirm New Pin Entered");
		
		//click on update pin button 
		MobileElement updatepin= driver.findElementByAccessibilityId("button_Update PIN");
		updatepin.click();
		logger.info("Update Pin is clicked");
		System.out.println("Update Pin is clicked");
		
		Thread.sleep(3000);
		
		//Verify error message
		String ErrorMessage = driver.findElementByAccessibilityId("error_New pin is required").getText();
		logger.error("Error message is : "+ErrorMessage);
		System.out.println("Error message is : "+ErrorMessage);
		
		Thread.sleep(1000);
		
		File source = driver.getScreenshotAs(OutputType.FILE);
		File destiny = new File("./snaps/ChangePasswordWithNullNewPin.png");
		FileUtils.copyFile(source, destiny);

	}

	/**
	 * Negative case that leaves the Confirm PIN field empty; current and new are both 123456.
	 */
	public void ChangePasswordWithNullConfirmPin () throws Exception {
		//Enter current pin 
		MobileElement current = driver.findElementByAccessibilityId("textField_Current PIN");
		current.sendKeys("123456");
		logger.info("Current Pin Entered");
		System.out.println("Current Pin Entered");
	
		
		//Enter new pin
		MobileElement NewPin = driver.findElementByAccessibilityId("textField_New PIN");
		NewPin.sendKeys("123456");
		Thread.sleep(2000);
		logger.info("New Pin Entered");
		System.out.println("New Pin Entered");
		
		//click on update pin button 
		MobileElement updatepin= driver.findElementByAccessibilityId("button_Update PIN");
		updatepin.click();
		logger.info("Update Pin is clicked");
		System.out.println("Update Pin is clicked");
		
		Thread.sleep(3000);
		
		//Verify error message
		String ErrorMessage = driver.findElementByAccessibilityId("error_Confirm pin is required").getText();
		// This pause comes after the text is read, so it only delays the screenshot.
		Thread.sleep(1000);
		logger.error("Error message is : "+ErrorMessage);
		System.out.println("Error message is : "+ErrorMessage);
		
		File source = driver.getScreenshotAs(OutputType.FILE);
		File destiny = new File("./snaps/ChangePasswordWithNullConfirmPin.png");
		FileUtils.copyFile(source, destiny);

	}

	

}
