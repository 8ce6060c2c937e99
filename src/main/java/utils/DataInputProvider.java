/*
 * Turns one sheet of a workbook under ./data into the Object[][] rows a TestNG data provider
 * returns. Every public readExcelN method passes its file name and a fixed sheet index to
 * readSheet, which opens the file read-only, sizes each row by the header row and formats every
 * cell as text. The workbook is closed whether readSheet returns or throws, so no call leaves the
 * file open.
 */
package utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.openxml4j.opc.OPCPackage;
import org.apache.poi.openxml4j.opc.PackageAccess;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * Reads the rows of one sheet of ./data/<fileName>.xlsx for the data providers in Annotations.
 * The header row is skipped; each cell is returned as the text it shows, an empty cell as "".
 */
public class DataInputProvider {

	/**
	 * Builds one Object[] per row after the header, each as long as the header row; getLastCellNum
	 * is one past the last cell index, so a header filling A to C gives 3 columns, and cells
	 * beyond that width are dropped. getLastRowNum is a zero-based index, so the loop runs up to
	 * it inclusive: a sheet whose last row index is 4 yields 4 data rows.
	 */
	private static Object[][] readSheet(String fileName, int sheetIndex) throws InvalidFormatException, IOException {
		// DataFormatter returns each cell's displayed text, so numbers and dates arrive as
		// strings, and it gives "" for a null cell.
		DataFormatter formatter = new DataFormatter();
		try (XSSFWorkbook workbook = new XSSFWorkbook(OPCPackage.open(new File("./data/" + fileName + ".xlsx"), PackageAccess.READ))) {
			Sheet sheet = workbook.getSheetAt(sheetIndex);
			int columns = sheet.getRow(0).getLastCellNum();
			List<Object[]> rows = new ArrayList<>();
			for (int r = 1; r <= sheet.getLastRowNum(); r++) {
				Row row = sheet.getRow(r);
				Object[] values = new Object[columns];
				for (int c = 0; c < columns; c++) {
					// A row missing inside that range still yields an entry, with "" in every
					// column, so the count of data rows never shrinks.
					values[c] = row == null ? "" : formatter.formatCellValue(row.getCell(c));
				}
				rows.add(values);
			}
			return rows.toArray(new Object[0][]);
		}
	}

	/**
	 * Sheet indexes are zero-based: readExcel reads the first sheet, and each readExcelN reads the
	 * sheet at index N.
	 */
	public static Object[][] readExcel(String fileName) throws InvalidFormatException, IOException {
		return readSheet(fileName, 0);
	}

	public static Object[][] readExcel1(String fileName) throws InvalidFormatException, IOException {
		return readSheet(fileName, 1);
	}

	public static Object[][] readExcel2(String fileName) throws InvalidFormatException, IOException {
		return readSheet(fileName, 2);
	}

	public static Object[][] readExcel3(String fileName) throws InvalidFormatException, IOException {
		return readSheet(fileName, 3);
	}

	public static Object[][] readExcel4(String fileName) throws InvalidFormatException, IOException {
		return readSheet(fileName, 4);
	}

	public static Object[][] readExcel5(String fileName) throws InvalidFormatException, IOException {
		return readSheet(fileName, 5);
	}

	public static Object[][] readExcel6(String fileName) throws InvalidFormatException, IOException {
		return readSheet(fileName, 6);
	}

	public static Object[][] readExcel7(String fileName) throws InvalidFormatException, IOException {
		return readSheet(fileName, 7);
	}

	public static Object[][] readExcel8(String fileName) throws InvalidFormatException, IOException {
		return readSheet(fileName, 8);
	}

	public static Object[][] readExcel9(String fileName) throws InvalidFormatException, IOException {
		return readSheet(fileName, 9);
	}

	public static Object[][] readExcel10(String fileName) throws InvalidFormatException, IOException {
		return readSheet(fileName, 10);
	}

	public static Object[][] readExcel11(String fileName) throws InvalidFormatException, IOException {
		return readSheet(fileName, 11);
	}

	public static Object[][] readExcel12(String fileName) throws InvalidFormatException, IOException {
		return readSheet(fileName, 12);
	}

	public static Object[][] readExcel13(String fileName) throws InvalidFormatException, IOException {
		return readSheet(fileName, 13);
	}

	public static Object[][] readExcel14(String fileName) throws InvalidFormatException, IOException {
		return readSheet(fileName, 14);
	}

	public static Object[][] readExcel15(String fileName) throws InvalidFormatException, IOException {
		return readSheet(fileName, 15);
	}

	public static Object[][] readExcel16(String fileName) throws InvalidFormatException, IOException {
		return readSheet(fileName, 16);
	}

	public static Object[][] readExcel18(String fileName) throws InvalidFormatException, IOException {
		return readSheet(fileName, 18);
	}

	public static Object[][] readExcel19(String fileName) throws InvalidFormatException, IOException {
		return readSheet(fileName, 19);
	}
}
