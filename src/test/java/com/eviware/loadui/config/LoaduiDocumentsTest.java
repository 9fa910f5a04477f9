/*
 * Exercises the generated XmlBeans bindings: a new project document is saved to a temp file,
 * parsed back and validated, minimal scene and workspace documents are parsed, and a scene parse
 * of a project root element must throw XmlException.
 */
package com.eviware.loadui.config;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.apache.xmlbeans.XmlException;
import org.junit.Test;

public class LoaduiDocumentsTest {
	/**
	 * Ends with the closing slash and bracket, so appending it to an opening tag name gives a
	 * complete empty root element in the config namespace.
	 */
	private static final String NAMESPACE = " xmlns=\"http://eviware.com/loadui/config\"/>";

	@Test
	public void documentsSaveParseAndValidate() throws Exception {
		LoaduiProjectDocumentConfig project = LoaduiProjectDocumentConfig.Factory.newInstance();
		project.addNewLoaduiProject();
		File file = File.createTempFile("loadui", ".xml");
		project.save(file);

		LoaduiProjectDocumentConfig parsed = LoaduiProjectDocumentConfig.Factory.parse(file);
		assertNotNull(parsed.getLoaduiProject());
		assertTrue(parsed.validate());
		assertNotNull(LoaduiSceneDocumentConfig.Factory.parse("<loaduiScene" + NAMESPACE).getLoaduiScene());
		assertNotNull(LoaduiWorkspaceDocumentConfig.Factory.parse("<loaduiWorkspace" + NAMESPACE).getLoaduiWorkspace());
	}

	@Test(expected = XmlException.class)
	public void anotherRootElementIsRefused() throws Exception {
		LoaduiSceneDocumentConfig.Factory.parse("<loaduiProject" + NAMESPACE);
	}
}
