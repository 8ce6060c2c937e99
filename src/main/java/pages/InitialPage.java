/*
 * Drives the app's welcome screen: opening login, the first-time-login flow with a mobile number,
 * two first-time-login validation checks, and the quick-access entry. The two navigation methods
 * return fresh page objects (LoginPage, PublicAccess_Page) so callers can chain into the next
 * screen. The other methods stay on this screen and record outcomes through stdout, the log and
 * screenshots. Lookups go through the driver inherited from Annotations.
 */
package pages;

import io.appium.java_client.MobileElement;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openqa.selenium.By;
import org.openqa.selenium.OutputType;

import wrappers.Annotations;

public class InitialPage extends Annotations{
	Logger logger = LogManager.getLogger(InitialPage.class);


	/**
	 * Sets a 30-second implicit wait on the driver, so every later findElement through it polls up
	 * to that long before throwing. It returns a new LoginPage without checking that the login
	 * screen opened.
	 */
	public LoginPage InitialPage_clikLogin() throws Exception {
	
		driver.manage().timeouts().implicitlyWait(30, TimeUnit.SECONDS);
		
		// Click on login button
		MobileElement login = driver.findElementByAccessibilityId("welcome_button_login");
		login.click();
		logger.info("Login button is clicked");
		System.out.println("Login button is clicked");
		
		Thread.sleep(1000);
	return new LoginPage();
	}
	
	//User clicked on First_Time_Login
	public void Login_First_Time() throws Exception {
		
		MobileElement first = driver.findElementByAccessibilityId("welcome_button_firstTimeLogin");
		first.click();
		logger.info("User clicked on First Time Login");
		System.out.println("User clicked on First Time Login");
		Thread.sleep(3000);
		
		File source = driver.getScreenshotAs(OutputType.FILE);
		File destiny = new File("./snaps/Enter_First_Time_Login_Num.png");
		FileUtils.copyFile(source, destiny);
		
		//Enter mobile number
		MobileElement mobile = driver.findElementByAccessibilityId("firstTimeLogin_testfield_mobile");
		// The mobile number is typed as a fixed literal; the field is not cleared first.
		mobile.sendKeys("601000000001");
		logger.info("Mobile number entered");
		System.out.println("Mobile number entered");
		
		
		MobileElement next = driver.findElementByAccessibilityId("firstTimeLogin_button_mobile");
		next.click();
		
		//Validation for Invalid number
		try {
			// This path ends at the popup's message TextView; the close path below has two more
			// ViewGroup levels and reaches the button.
			MobileElement Alert = driver.findElement(By.xpath("/hierarchy/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.FrameLayout/android.view.ViewGroup[2]/android.view.ViewGroup/android.view.ViewGroup[2]/android.view.ViewGroup/android.widget.TextView"));
		
			String Error = Alert.getText();
			
			System.out.println("Error Messsage : "+Error);
			
			
			MobileElement close = driver.findElement(By.xpath("/hierarchy/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.FrameLayout/android.view.ViewGroup[2]/android.view.ViewGroup/android.view.ViewGroup[2]/android.view.ViewGroup/android.view.ViewGroup/android.view.ViewGroup/android.widget.TextView"));
			close.click();
			System.out.println("Popup closed");		
			
			Thread.sleep(1000);
			}
		catch (Exception e) {
			System.out.println(e.getMessage());
		}
		
	}
	
	
	
	// Validation for registered user 
    public void ExistingUser_FirstLogin_Validation() throws Exception {
		
		// Registered-number case, which differs from the first-time flow only in the number typed
		// and in how the result is read.
		MobileElement first = driver.findElementByAccessibilityId("welcome_button_firstTimeLogin");
		first.click();
		System.out.println("User clicked on First Time Login");
		
		Thread.sleep(3000);
		
		//Enter registered number
		MobileElement mobile = driver.findElementByAccessibilityId("firstTimeLogin_testfield_mobile");
		mobile.sendKeys("60100000002");
		logger.info("Mobile number entered");
		System.out.println("Mobile number entered");
		
		
		MobileElement next = driver.findElementByAccessibilityId("firstTimeLogin_button_mobile");
		next.click();
		
		Thread.sleep(3000);
		// Reads text from the child ViewGroup of the first element whose content-desc is
		// firstTimeLogin_button_mobile. There is no catch, so an absent element fails the method.
		String Error = driver.findElement(By.xpath("(//android.view.ViewGroup[@content-desc=\"firstTimeLogin_button_mobile\"])[1]/android.view.ViewGroup"))
				.getText();
		System.out.println("Error Message is " + Error);
		
		
		File source = driver.getScreenshotAs(OutputType.FILE);
		// The screenshot name does not follow the method name; each run replaces the file.
		File destiny = new File("./snaps/NMAE2E_14.png");
		FileUtils.copyFile(source, destiny);
		
		

    }

	// validation for invalid number
	public void FirstLogin_Validation_Invalid_Number() throws Exception {
		
		
		MobileElement first = driver.findElementByAccessibilityId("welcome_button_firstTimeLogin");
		first.click();
		logger.info("User clicked on First Time Login");
		System.out.println("User clicked on First Time Login");
		
		Thread.sleep(3000);
		
		//Enter invalid number 
		MobileElement mobile = driver.findElementByAccessibilityId("firstTimeLogin_testfield_mobile");
		// A twelve-digit number typed as a fixed literal to trigger the invalid-number response.
		mobile.sendKeys("010000000003");
		logger.info("Mobile number entered");
		System.out.println("Mobile number entered");
		
		
		MobileElement next = driver.findElementByAccessibilityId("firstTimeLogin_button_mobile");
		next.click();
		

		Thread.sleep(3000);
		// This path has one fewer ViewGroup level than the popup path in Login_First_Time. Unlike
		// that method, a failed lookup here is not caught.
		String Error = driver.findElement(By.xpath("/hierarchy/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.FrameLayout/android.view.ViewGroup[2]/android.view.ViewGroup[2]/android.view.ViewGroup/android.widget.TextView"))
				.getText();
		
		logger.info("Error Message is " + Error);
		System.out.println("Error Message is " + Error);
		
		
		File source = driver.getScreenshotAs(OutputType.FILE);
		File destiny = new File("./snaps/NMAE2E_24.png");
		FileUtils.copyFile(source, destiny);
		
		
	}

	/**
	 * Waits two seconds before tapping the quick-access button and three after, then returns a new
	 * PublicAccess_Page without checking that the screen changed.
	 */
	public PublicAccess_Page PublicAccess() throws Exception {
		
		Thread.sleep(2000);
		MobileElement public_Access = driver.findElementByAccessibilityId("button_quickaccess");
		public_Access.click();
		System.out.println("Public access option is clicked");
		logger.info("Public access option is clicked");
		
		Thread.sleep(3000);
		
		return new PublicAccess_Page();
	}

	
}
