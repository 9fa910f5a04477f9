/*
 * Error dialogs and text prompts as option panes with no parent frame.
 */
package com.eviware.soapui.support;

import javax.swing.JOptionPane;

public class UISupport {
	public static void showErrorMessage(String message) {
		JOptionPane.showMessageDialog(null, message, "Error", JOptionPane.ERROR_MESSAGE);
	}

	public static void showErrorMessage(Exception e) {
		// Shows toString: the exception class name, then its message if any.
		showErrorMessage(e.toString());
	}

	/**
	 * Returns null on cancel.
	 */
	public static String prompt(String question, String title, String value) {
		// With no selection values given, the dialog shows a text field, so the result is the
		// typed String.
		return (String) JOptionPane.showInputDialog(null, question, title, JOptionPane.QUESTION_MESSAGE, null, null, value);
	}
}
