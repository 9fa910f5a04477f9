/*
 * Builds a project with one REST service holding /pets with GET and /pets/{id} with DELETE, then
 * runs Add Request on a test case twice. The first run is cancelled. The second run checks the
 * initial selection, search filtering, that OK is disabled on a resource row, and keyboard
 * selection before OK adds a DELETE request step.
 */
package com.eviware.soapui;

import static com.eviware.soapui.DialogDriver.click;
import static com.eviware.soapui.DialogDriver.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.eviware.soapui.impl.rest.RestService;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.ui.ApisNavigatorTree;
import com.welvitro.ready.util.search.SearchField;

import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JTree;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AddRequestTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void searchNarrowsTreeAndOkAddsMethodSelectedByKeyboardWhileCancelAddsNothing() throws Exception {
		WsdlProject project = DialogDriver.openProject(folder.getRoot(), "Demo");
		RestService service = new RestService(project, "pets");
		project.addInterface(service);
		service.addResource("/pets").addMethod("GET");
		service.addResource("/pets/{id}").addMethod("DELETE");
		WsdlTestCase testCase = project.addTestSuite("Suite").addTestCase("Case");

		DialogDriver.runMenu(project, testCase, "Add Request", dialog -> click(dialog, "Cancel"));
		JTree tree = DialogDriver.runMenu(project, testCase, "Add Request", dialog -> {
			ApisNavigatorTree apis = find(dialog, ApisNavigatorTree.class, t -> true);
			SearchField search = find(dialog, SearchField.class, field -> true);
			// Row 4 follows AddRestRequestDialog's count: the root is row 0 and the project row 1,
			// the loop adds 1 for the service and 1 for /pets, and because /pets has a method it
			// returns 3 plus 1, which is GET.
			assertEquals(4, apis.getLeadSelectionRow());
			search.setText("id");
			// Searching for id keeps only the path down to the matching resource; its DELETE
			// method row is not listed.
			assertEquals(List.of("SoapUI", "Demo", "pets", "/pets/{id}"), DialogDriver.rows(apis));
			search.setText("");
			assertEquals(List.of("SoapUI", "Demo", "pets", "/pets", "GET", "/pets/{id}", "DELETE"), DialogDriver.rows(apis));
			// Row 3 is the /pets resource, on which OK stays disabled.
			apis.setSelectionRow(3);
			assertFalse(find(dialog, JButton.class, button -> button.getText().equals("OK")).isEnabled());
			// From row 3, three down-arrow presses move through GET at row 4 and /pets/{id} at row
			// 5 to DELETE at row 6.
			for (int i = 0; i < 3; i++) {
				apis.dispatchEvent(new KeyEvent(apis, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_DOWN, KeyEvent.CHAR_UNDEFINED));
			}
			click(dialog, "OK");
		});

		// The main tree shows the suite and case with a single DELETE step, so the cancelled first
		// run added nothing.
		assertEquals(List.of("Workspace", "Demo", "pets", "/pets", "GET", "/pets/{id}", "DELETE", "Suite", "Case", "DELETE"),
				DialogDriver.rows(tree));
	}
}
