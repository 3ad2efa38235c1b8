/*
 * Stand-in for the WebLogic Workshop container's part in a Google control: it creates GoogleImpl,
 * and, as the container does, sets its field tagged @common:context to a context that holds the
 * jc:googleProperties attributes of the control's declaration and its field tagged @common:control
 * to its service control. Its main is the example.
 */
package org.bratetor.google;

import com.bea.control.ControlContext;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Properties;

/**
 * Creates the simple Google control as the container does.
 */
public class GoogleControlHost
    implements GoogleFactory
{
    /** The attributes of the jc:googleProperties tag on the control's declaration. */
    private final Properties attributes;
    private final ActualGoogleControlFactory serviceFactory;

    public GoogleControlHost(Properties attributes, ActualGoogleControlFactory serviceFactory)
    {
        this.attributes = attributes;
        this.serviceFactory = serviceFactory;
    }

    public Google create()
    {
        GoogleImpl control = new GoogleImpl();
        control.context = new ControlContext()
        {
            public String getControlAttribute(String tagName, String attrName)
            {
                return "jc:googleProperties".equals(tagName) ? attributes.getProperty(attrName) : null;
            }
        };
        try
        {
            Field field = GoogleImpl.class.getDeclaredField("actualGoogleControl");
            field.setAccessible(true);
            field.set(control, serviceFactory.create());
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException(e);
        }
        return control;
    }

    /**
     * Searches with the attributes in the properties file args[0] over the pages file args[1],
     * for the query args[2] from the start args[3] (0 when absent), and prints the results.
     */
    public static void main(String[] args)
        throws IOException
    {
        Properties attributes = new Properties();
        InputStream in = new FileInputStream(args[0]);
        try
        {
            attributes.load(in);
        }
        finally
        {
            in.close();
        }
        Google google = new GoogleControlHost(attributes, new GoogleWebApis(args[1])).create();
        ActualGoogleControl.GoogleSearchResult result = google.googleSearch(args[2], args.length > 3 ? Integer.parseInt(args[3]) : 0);
        System.out.println("Results " + result.startIndex + "-" + result.endIndex + " of about "
                + result.estimatedTotalResultsCount + " for " + result.searchQuery);
        for (int i = 0; i < result.resultElements.length; i++)
        {
            System.out.println(result.resultElements[i].URL + "  " + result.resultElements[i].title);
        }
    }
}
