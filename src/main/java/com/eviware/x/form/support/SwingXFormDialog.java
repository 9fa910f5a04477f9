/*
 * Holds the form that ADialogBuilder assembles in a Swing dialog: the builder calls addField once
 * per annotated constant, and callers then show the dialog and read or write values by field
 * label. Each field is kept in a map keyed by its label and is also added to a one-column panel,
 * which becomes the dialog's content. The OK handler sets a flag that show resets before
 * displaying the dialog and returns once the dialog closes, so Cancel or any other close yields
 * false.
 */
package com.eviware.x.form.support;

import com.eviware.soapui.impl.wsdl.actions.project.SimpleDialog;
import com.eviware.x.form.XFormDialog;
import com.eviware.x.form.XFormField;
import com.eviware.x.form.XFormFieldListener;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class SwingXFormDialog implements XFormDialog
{
	/**
	 * Looking up an unknown label returns null, so getValue and setValue then throw a
	 * NullPointerException; a repeated label replaces the earlier map entry, but both rows stay on
	 * the panel.
	 */
	private final Map<String, FormField> fields = new HashMap<>();
	/**
	 * Zero rows means any number of rows, one per addField call, in call order.
	 */
	private final JPanel panel = new JPanel( new GridLayout( 0, 1 ) );
	private final SimpleDialog dialog;
	/**
	 * Only handleOk sets this, and show clears it first, so a reused dialog starts each showing as
	 * not confirmed.
	 */
	private boolean ok;

	SwingXFormDialog( String title, String description )
	{
		dialog = new SimpleDialog( title, description, null, true )
		{
			protected Component buildContent()
			{
				return panel;
			}

			protected boolean handleOk()
			{
				ok = true;
				return true;
			}

			protected boolean handleCancel()
			{
				return true;
			}
		};
	}

	/**
	 * A FILE field is a text field with a button that picks a file into it, a BOOLEAN field a check box.
	 */
	void addField( String label, String description, AField.AFieldType type, boolean enabled )
	{
		// A check box shows its label on itself, while a text field gets a separate JLabel in the
		// row built below.
		FormField field = new FormField( type == AField.AFieldType.BOOLEAN ? new JCheckBox( label ) : new JTextField( 30 ) );
		field.component.setToolTipText( description );
		field.setEnabled( enabled );
		fields.put( label, field );
		if( type == AField.AFieldType.BOOLEAN )
		{
			panel.add( field.component );
			return;
		}
		// The path the chooser picks is written with setText, so listeners added through
		// addFormFieldListener hear it as an edit; cancelling the chooser leaves the text
		// unchanged.
		JButton browse = new JButton( "Browse..." );
		browse.addActionListener( e -> {
			JFileChooser chooser = new JFileChooser();
			if( chooser.showOpenDialog( dialog ) == JFileChooser.APPROVE_OPTION )
				field.setValue( chooser.getSelectedFile().getPath() );
		} );
		JPanel row = new JPanel( new BorderLayout( 5, 0 ) );
		row.add( new JLabel( label ), BorderLayout.WEST );
		row.add( field.component, BorderLayout.CENTER );
		row.add( browse, BorderLayout.EAST );
		panel.add( row );
	}

	public boolean show()
	{
		ok = false;
		dialog.setVisible( true );
		return ok;
	}

	public String getValue( String field )
	{
		return fields.get( field ).getValue();
	}

	public boolean getBooleanValue( String field )
	{
		// A check box gives the string true or false here; a text field counts as true only when
		// its text is true, ignoring case, and any other text, including empty, is false.
		return Boolean.parseBoolean( getValue( field ) );
	}

	public void setValue( String field, String value )
	{
		fields.get( field ).setValue( value );
	}

	public XFormField getFormField( String field )
	{
		return fields.get( field );
	}

	private static class FormField implements XFormField
	{
		private final JComponent component;

		FormField( JComponent component )
		{
			this.component = component;
		}

		String getValue()
		{
			return component instanceof JCheckBox check ? String.valueOf( check.isSelected() ) : ( ( JTextField )component ).getText();
		}

		void setValue( String value )
		{
			// Any value other than true, ignoring case, clears the check box, and null also clears
			// it.
			if( component instanceof JCheckBox check )
				check.setSelected( Boolean.parseBoolean( value ) );
			else
				( ( JTextField )component ).setText( value );
		}

		public void setEnabled( boolean enabled )
		{
			component.setEnabled( enabled );
		}

		/**
		 * The listener hears every change of a text field's text.
		 */
		public void addFormFieldListener( XFormFieldListener listener )
		{
			JTextField text = ( JTextField )component;
			text.getDocument().addDocumentListener( new DocumentListener()
			{
				// Starts as the text at the time the listener is added and is updated after each
				// event, so it always holds the text before the latest change.
				private String oldValue = text.getText();

				public void insertUpdate( DocumentEvent e )
				{
					changed();
				}

				public void removeUpdate( DocumentEvent e )
				{
					changed();
				}

				// Attribute changes leave the text as it is, so they are not reported.
				public void changedUpdate( DocumentEvent e )
				{
				}

				private void changed()
				{
					// The listener is called before oldValue moves on. For example, setText from a
					// to b on a JTextField removes and then inserts, so the listener hears the
					// empty string with old value a, then b with old value empty.
					listener.valueChanged( FormField.this, text.getText(), oldValue );
					oldValue = text.getText();
				}
			} );
		}
	}
}
