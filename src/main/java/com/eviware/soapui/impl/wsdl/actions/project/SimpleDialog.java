package com.eviware.soapui.impl.wsdl.actions.project;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A dialog with a description, the subclass's content, and OK and Cancel, which close it when their
 * handler returns true.
 */
public abstract class SimpleDialog extends JDialog
{
	private final String description;
	private final JButton okButton = new JButton( "OK" );

	public SimpleDialog( String title, String description, String helpUrl, boolean modal )
	{
		super( ( Frame )null, title, modal );
		this.description = description;
	}

	protected abstract Component buildContent();

	protected abstract boolean handleOk();

	protected abstract boolean handleCancel();

	protected void beforeShow()
	{
	}

	public void setOkButtonEnabled( boolean enabled )
	{
		okButton.setEnabled( enabled );
	}

	/**
	 * The content is built on the first show, once the subclass has set its own fields.
	 */
	@Override
	public void setVisible( boolean visible )
	{
		if( visible && getContentPane().getComponentCount() == 0 )
		{
			JButton cancelButton = new JButton( "Cancel" );
			okButton.addActionListener( e -> {
				if( handleOk() )
					setVisible( false );
			} );
			cancelButton.addActionListener( e -> {
				if( handleCancel() )
					setVisible( false );
			} );
			JPanel buttons = new JPanel();
			buttons.add( okButton );
			buttons.add( cancelButton );
			add( new JLabel( description ), BorderLayout.NORTH );
			add( buildContent(), BorderLayout.CENTER );
			add( buttons, BorderLayout.SOUTH );
			getRootPane().setDefaultButton( okButton );
			pack();
			setLocationRelativeTo( null );
		}
		if( visible )
			beforeShow();
		super.setVisible( visible );
	}
}
