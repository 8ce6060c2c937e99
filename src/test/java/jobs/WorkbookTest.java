package jobs;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertThrows;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.testng.annotations.Test;
import org.testng.xml.XmlClass;
import org.testng.xml.internal.Parser;

import utils.DataInputProvider;
import wrappers.Annotations;

/** The suite file and the workbook's data providers, then the reader's edge cases. */
public class WorkbookTest {

	@Test
	public void suiteFileNamesEveryTestcasesClass() throws Exception {
		List<String> named = new ArrayList<>();
		for (XmlClass xmlClass : new Parser("testng.xml").parseToList().get(0).getTests().get(0).getXmlClasses()) {
			named.add(xmlClass.getName());
		}
		List<String> classes = new ArrayList<>();
		for (File source : new File("src/main/java/testcases").listFiles()) {
			classes.add("testcases." + source.getName().replace(".java", ""));
		}
		named.sort(null);
		classes.sort(null);
		assertEquals(named, classes);
	}

	@Test
	public void providersReadTheirSheets() throws Exception {
		Annotations provider = new Annotations();
		provider.excelFileName = "Automation_scripts_Input_v1.0";
		byte[] shipped = Files.readAllBytes(Paths.get("data/Automation_scripts_Input_v1.0.xlsx"));
		Object[][] none = new Object[0][];
		assertEquals(provider.getData(), new Object[][] { { "601000000001", "111111" } });
		assertEquals(provider.getData1(), new Object[][] { { "test.user1@mail.example", "1 Jalan Example", "Taman Example" } });
		assertEquals(provider.getData2(), new Object[][] { { "test.user2@mail.example", "The app works well" } });
		assertEquals(provider.getData3(), new Object[][] { { "601000000003", "111111" } });
		assertEquals(provider.getData5(), new Object[][] { { "test.user3@mail.example" } });
		assertEquals(provider.getData7(), new Object[][] { { "100000000001" } });
		assertEquals(provider.getData8(), new Object[][] { { "123" } });
		assertEquals(provider.getData13(), new Object[][] { { "601000000013", "111111" } });
		assertEquals(provider.getData18(), new Object[][] { { "601000000018", "111111" } });
		assertEquals(provider.getData19(), new Object[][] { { "601000000019", "111111" } });
		for (Object[][] headerOnly : new Object[][][] { provider.getData4(), provider.getData6(), provider.getData9(),
				provider.getData10(), provider.getData11(), provider.getData12(), provider.getData14(),
				provider.getData15(), provider.getData16() }) {
			assertEquals(headerOnly, none);
		}
		assertEquals(Files.readAllBytes(Paths.get("data/Automation_scripts_Input_v1.0.xlsx")), shipped, "reading rewrote the workbook");
	}

	@Test
	public void blankCellReadsAsEmptyText() throws Exception {
		try (XSSFWorkbook workbook = new XSSFWorkbook(); OutputStream out = new FileOutputStream("data/blank-cell.xlsx")) {
			XSSFRow header = workbook.createSheet().createRow(0);
			header.createCell(0).setCellValue("Number");
			header.createCell(1).setCellValue("Pin");
			workbook.getSheetAt(0).createRow(1).createCell(1).setCellValue("111111");
			workbook.write(out);
		} 
		try {
			assertEquals(DataInputProvider.readExcel("blank-cell"), new Object[][] { { "", "111111" } });
		} finally {
			Files.delete(Paths.get("data/blank-cell.xlsx"));
		}
	}

	@Test
	public void missingWorkbookFails() {
		assertThrows(() -> DataInputProvider.readExcel("no-such-workbook"));
	}
}
