/*
 * Represents a scene document, an XML document whose one root element holds a SceneItemConfig, and
 * provides ways to create or read one. The type field identifies the scene document's schema type.
 * Each method of the nested Factory passes that type, with optional XmlOptions, to the thread's
 * context type loader, which makes an empty document or parses one from text, a file, a URL, a
 * byte stream, a reader, a StAX reader, a DOM node or an XMLInputStream, and the result is cast to
 * this interface. The root is then read or replaced through getLoaduiScene, setLoaduiScene or
 * addNewLoaduiScene.
 */
package com.eviware.loadui.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML document type.
 *
 * A document containing one loaduiScene element.
 */
public interface LoaduiSceneDocumentConfig extends XmlObject {
	/**
	 * Fixed when the interface is first initialized: the schema type system is loaded through this
	 * interface's class loader and the handle is resolved in it. Every Factory call depends on it
	 * to tell the loader which document type to produce.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			LoaduiSceneDocumentConfig.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s1BADE148BABF512C2E729DD94DB36385").resolveHandle("loaduiscene9c85doctype");

	/**
	 * Gets the "loaduiScene" element
	 */
	SceneItemConfig getLoaduiScene();

	/**
	 * Sets the "loaduiScene" element
	 */
	void setLoaduiScene(SceneItemConfig loaduiScene);

	/**
	 * Appends and returns a new empty "loaduiScene" element
	 */
	SceneItemConfig addNewLoaduiScene();

	/**
	 * A factory class with static methods for creating instances of this type.
	 */

	public static final class Factory {
		/**
		 * Yields an empty scene document; its root must be created with addNewLoaduiScene or set
		 * with setLoaduiScene. Null options mean the loader's defaults.
		 */
		public static LoaduiSceneDocumentConfig newInstance() {
			return (LoaduiSceneDocumentConfig) XmlBeans.getContextTypeLoader().newInstance(type, null);
		}

		/**
		 * Like the no-argument form, but the given options apply when creating the document.
		 */
		public static LoaduiSceneDocumentConfig newInstance(XmlOptions options) {
			return (LoaduiSceneDocumentConfig) XmlBeans.getContextTypeLoader().newInstance(type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static LoaduiSceneDocumentConfig parse(String xmlAsString) throws XmlException {
			// Takes XML text, not a file name; any parse failure is thrown as XmlException.
			return (LoaduiSceneDocumentConfig) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		public static LoaduiSceneDocumentConfig parse(String xmlAsString, XmlOptions options) throws XmlException {
			return (LoaduiSceneDocumentConfig) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
		}

		/** @param file the file from which to load an xml document */
		public static LoaduiSceneDocumentConfig parse(File file) throws XmlException, IOException {
			// Both file access errors (IOException) and XML errors (XmlException) can arise here.
			return (LoaduiSceneDocumentConfig) XmlBeans.getContextTypeLoader().parse(file, type, null);
		}

		public static LoaduiSceneDocumentConfig parse(File file, XmlOptions options) throws XmlException, IOException {
			return (LoaduiSceneDocumentConfig) XmlBeans.getContextTypeLoader().parse(file, type, options);
		}

		/**
		 * The content is fetched from the URL, with the same two exception kinds as for a file.
		 */
		public static LoaduiSceneDocumentConfig parse(URL u) throws XmlException, IOException {
			return (LoaduiSceneDocumentConfig) XmlBeans.getContextTypeLoader().parse(u, type, null);
		}

		public static LoaduiSceneDocumentConfig parse(URL u, XmlOptions options) throws XmlException, IOException {
			return (LoaduiSceneDocumentConfig) XmlBeans.getContextTypeLoader().parse(u, type, options);
		}

		/**
		 * Reads raw bytes, so the encoding is determined from the XML content itself.
		 */
		public static LoaduiSceneDocumentConfig parse(InputStream is) throws XmlException, IOException {
			return (LoaduiSceneDocumentConfig) XmlBeans.getContextTypeLoader().parse(is, type, null);
		}

		public static LoaduiSceneDocumentConfig parse(InputStream is, XmlOptions options) throws XmlException,
				IOException {
			return (LoaduiSceneDocumentConfig) XmlBeans.getContextTypeLoader().parse(is, type, options);
		}

		/**
		 * The reader supplies decoded characters, so the XML declaration's encoding does not
		 * affect decoding.
		 */
		public static LoaduiSceneDocumentConfig parse(Reader r) throws XmlException, IOException {
			return (LoaduiSceneDocumentConfig) XmlBeans.getContextTypeLoader().parse(r, type, null);
		}

		public static LoaduiSceneDocumentConfig parse(Reader r, XmlOptions options) throws XmlException, IOException {
			return (LoaduiSceneDocumentConfig) XmlBeans.getContextTypeLoader().parse(r, type, options);
		}

		/**
		 * Reads from a StAX stream reader; unlike the I/O sources, no IOException is declared.
		 */
		public static LoaduiSceneDocumentConfig parse(XMLStreamReader sr) throws XmlException {
			return (LoaduiSceneDocumentConfig) XmlBeans.getContextTypeLoader().parse(sr, type, null);
		}

		public static LoaduiSceneDocumentConfig parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (LoaduiSceneDocumentConfig) XmlBeans.getContextTypeLoader().parse(sr, type, options);
		}

		/**
		 * Parses an already built DOM node instead of text.
		 */
		public static LoaduiSceneDocumentConfig parse(Node node) throws XmlException {
			return (LoaduiSceneDocumentConfig) XmlBeans.getContextTypeLoader().parse(node, type, null);
		}

		public static LoaduiSceneDocumentConfig parse(Node node, XmlOptions options) throws XmlException {
			return (LoaduiSceneDocumentConfig) XmlBeans.getContextTypeLoader().parse(node, type, options);
		}

		/**
		 * Accepts an XMLBeans XMLInputStream, so XMLStreamException may be thrown besides
		 * XmlException.
		 */
		public static LoaduiSceneDocumentConfig parse(XMLInputStream xis) throws XmlException, XMLStreamException {
			return (LoaduiSceneDocumentConfig) XmlBeans.getContextTypeLoader().parse(xis, type, null);
		}

		public static LoaduiSceneDocumentConfig parse(XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return (LoaduiSceneDocumentConfig) XmlBeans.getContextTypeLoader().parse(xis, type, options);
		}

		/**
		 * Produces no document; the returned stream wraps the given one and validates its events
		 * against the scene document type while they are read.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
		}

		/**
		 * Keeps Factory uninstantiable, since it is a final holder of static methods only.
		 */
		private Factory() {
		} // No instance of this class allowed
	}
}
