package com.eviware.x.form.support;

import com.eviware.soapui.support.MessageSupport;
import com.eviware.x.form.XFormDialog;

import java.lang.reflect.Field;

import javax.swing.Action;
import javax.swing.JDialog;

public class ADialogBuilder
{
	/**
	 * Builds a modal dialog with a field for each AField constant of the form, in the order they are declared.
	 */
	public static XFormDialog buildDialog( Class<?> formClass, Action[] actions, Object context, JDialog owner )
	{
		MessageSupport messages = MessageSupport.getMessages( formClass );
		AForm form = formClass.getAnnotation( AForm.class );
		SwingXFormDialog dialog = new SwingXFormDialog( messages.get( form.name() ), messages.get( form.description() ) );
		try
		{
			for( Field field : formClass.getFields() )
			{
				AField aField = field.getAnnotation( AField.class );
				dialog.addField( ( String )field.get( null ), messages.get( aField.description() ), aField.type(), aField.enabled() );
			}
		}
		catch( IllegalAccessException e )
		{
			throw new IllegalArgumentException( e );
		}
		return dialog;
	}
}
