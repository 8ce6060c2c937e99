/*
 * Base class for the test classes, managing the Appium session and the spreadsheet data providers.
 * Before each test method it opens a new Android session into a static driver, and after each
 * method it terminates the app under test. Subclasses set excelFileName, and each data provider
 * passes it to the DataInputProvider reader with the matching number. Because driver is static,
 * every subclass instance shares the one current session, and each launch overwrites the
 * reference.
 */
package wrappers;

import io.appium.java_client.AppiumDriver;
import io.appium.java_client.MobileElement;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.openqa.selenium.remote.DesiredCapabilities;
import org.testng.annotations.AfterMethod;
import org.testng.annotations.BeforeMethod;
import org.testng.annotations.DataProvider;

import utils.DataInputProvider;

public class Annotations {
	/**
	 * Static, so page objects and tests can reach the current session without passing it around;
	 * it is reassigned before every test method.
	 */
	public static AppiumDriver<MobileElement> driver;
	
	/**
	 * Workbook name handed unchanged to the readers. It stays null until a subclass sets it, so
	 * subclasses must assign it before any provider is called.
	 */
	public String excelFileName;



	Logger logger=Logger.getLogger("log");

	@BeforeMethod
	public void launchApp() throws InterruptedException{

		try {
			Thread.sleep(1000);
			// The capabilities target one physical device by udid and start the app at its main
			// activity.
			DesiredCapabilities caps = new DesiredCapabilities();
			caps.setCapability("platformName", "Android");
			caps.setCapability("platformVersion", "9");
			caps.setCapability("deviceName", "HONOR 9N");
			caps.setCapability("udid", "2YH3Y18831091081");
			// A 3600-second newCommandTimeout lets the session sit idle for up to an hour before
			// the server ends it.
			caps.setCapability("newCommandTimeout", "3600");
			caps.setCapability("appPackage", "com.omesti.myumobile");
			caps.setCapability("appActivity", "com.omesti.myumobile.MainActivity");
			caps.setCapability("systemPort", "4723");
			caps.setCapability("automationName", "Appium");
			URL url = new URL(System.getProperty("appium.url", "http://0.0.0.0:4723/wd/hub"));
			driver = new AppiumDriver<>(url, caps);
		}catch (MalformedURLException e) {
			e.getMessage();
			System.out.println("Messgae is "+e);
		}
		System.out.println("App is launched");

		// With a 60-second implicit wait, every element lookup on this driver polls for up to a
		// minute before it throws.
		driver.manage().timeouts().implicitlyWait(60, TimeUnit.SECONDS);
	}

	@AfterMethod
	public void closeApp() {
		// Stops only the app by package name, and the Appium session itself stays open.
		driver.terminateApp("com.omesti.myumobile");
	}

	/**
	 * Each provider has the same shape: a test picks it by name, and it returns the rows that its
	 * numbered reader builds from the workbook. For example, fetchData7 feeds the used-PIN test,
	 * one row per run.
	 */
	@DataProvider(name="fetchData")
	public Object[][] getData() throws InvalidFormatException, IOException{

		return DataInputProvider.readExcel(excelFileName);
	}

	@DataProvider(name="fetchData1")
	public Object[][] getData1() throws InvalidFormatException, IOException{

		return DataInputProvider.readExcel1(excelFileName);
	}
	@DataProvider(name="fetchData2")
	public Object[][] getData2() throws InvalidFormatException, IOException{

		return DataInputProvider.readExcel2(excelFileName);
	}
	@DataProvider(name="fetchData3")
	public Object[][] getData3() throws InvalidFormatException, IOException{

		return DataInputProvider.readExcel3(excelFileName);
	}

	@DataProvider(name="fetchData4")
	public Object[][] getData4() throws InvalidFormatException, IOException{

		return DataInputProvider.readExcel4(excelFileName);
	}
	@DataProvider(name="fetchData5")
	public Object[][] getData5() throws InvalidFormatException, IOException{

		return DataInputProvider.readExcel5(excelFileName);
	}
	
	@DataProvider(name="fetchData6")
	public Object[][] getData6() throws InvalidFormatException, IOException{

		return DataInputProvider.readExcel6(excelFileName);
	}
	
	@DataProvider(name="fetchData7")
	public Object[][] getData7() throws InvalidFormatException, IOException{

		return DataInputProvider.readExcel7(excelFileName);
	}
	
	@DataProvider(name="fetchData8")
	public Object[][] getData8() throws InvalidFormatException, IOException{

		return DataInputProvider.readExcel8(excelFileName);
	}
	
	@DataProvider(name="fetchData9")
	public Object[][] getData9() throws InvalidFormatException, IOException{

		return DataInputProvider.readExcel9(excelFileName);
	}

	@DataProvider(name="fetchData10")
	public Object[][] getData10() throws InvalidFormatException, IOException{

		return DataInputProvider.readExcel10(excelFileName);
	}

	@DataProvider(name="fetchData11")
	public Object[][] getData11() throws InvalidFormatException, IOException{

		return DataInputProvider.readExcel11(excelFileName);
	}

	@DataProvider(name="fetchData12")
	public Object[][] getData12() throws InvalidFormatException, IOException{

		return DataInputProvider.readExcel12(excelFileName);
	}

	@DataProvider(name="fetchData13")
	public Object[][] getData13() throws InvalidFormatException, IOException{

		return DataInputProvider.readExcel13(excelFileName);
	}
	@DataProvider(name="fetchData14")
	public Object[][] getData14() throws InvalidFormatException, IOException{

		return DataInputProvider.readExcel14(excelFileName);
	}
	
	@DataProvider(name="fetchData15")
	public Object[][] getData15() throws InvalidFormatException, IOException{

		return DataInputProvider.readExcel15(excelFileName);
	}
	
	@DataProvider(name="fetchData16")
	public Object[][] getData16() throws InvalidFormatException, IOException{

		return DataInputProvider.readExcel16(excelFileName);
	}
	
	/**
	 * Provider names must match the dataProvider strings in tests exactly, because TestNG resolves
	 * them by name at run time.
	 */
	@DataProvider(name="fetchData18")
	public Object[][] getData18() throws InvalidFormatException, IOException{

		return DataInputProvider.readExcel18(excelFileName);
	}
	@DataProvider(name="fetchData19")
	public Object[][] getData19() throws InvalidFormatException, IOException{

		return DataInputProvider.readExcel19(excelFileName);
	}
}
