/*
 * Checks how the Google control built by GoogleControlHost turns its declaration attributes and
 * call arguments into searches over a small pages file. Each test gets a fresh pages file,
 * attribute set and control from createControl, then changes attributes before it calls, because
 * the control's context reads them at each lookup. All three pages contain "java", and the first
 * two share host a.example, so filtering drops the second.
 */
package org.bratetor.google;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Tests GoogleImpl as the container creates it, over three pages, two of them on one host.
 */
public class GoogleImplTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Shared with the control's context through GoogleControlHost, so a setProperty after create
     * still takes effect on later calls.
     */
    private final Properties attributes = new Properties();
    private Google google;

    @Before
    public void createControl()
        throws Exception
    {
        File pages = folder.newFile("pages.tsv");
        Files.write(pages.toPath(), ("http://a.example/1\tJava one\tfirst\n"
                + "http://a.example/2\tJava two\tsecond\n"
                + "http://b.example/3\tJava three\tthird\n").getBytes(StandardCharsets.UTF_8));
        attributes.setProperty("googleKey", "key");
        google = new GoogleControlHost(attributes, new GoogleWebApis(pages.getPath())).create();
    }

    @Test
    public void googleSearchTakesMaxResultsAndFilterFromTheAttributes()
    {
        attributes.setProperty("maxResults", "1");
        attributes.setProperty("filter", "true");
        // The filtered matches are a/1 and b/3, and maxResults 1 at start 0 keeps only a/1.
        ActualGoogleControl.GoogleSearchResult result = google.googleSearch("java", 0);
        assertEquals(2, result.estimatedTotalResultsCount);
        assertEquals(1, result.resultElements.length);
        assertEquals("http://a.example/1", result.resultElements[0].URL);
    }

    @Test
    public void googleSearchExtendedTakesItsArgumentsAndTheKeyAttribute()
    {
        attributes.setProperty("maxResults", "1");
        attributes.setProperty("filter", "false");
        // The arguments start 1, maxResults 5 and filter true win over the attributes: with
        // matches a/1 and b/3, min(5, 2 - 1) = 1 element is kept, b/3.
        ActualGoogleControl.GoogleSearchResult result = google.googleSearchExtended("java", 1, 5, true, null, false, null);
        assertEquals(2, result.estimatedTotalResultsCount);
        assertEquals(1, result.resultElements.length);
        assertEquals("http://b.example/3", result.resultElements[0].URL);
        // With no key attribute, the service's key check throws.
        attributes.remove("googleKey");
        try
        {
            google.googleSearchExtended("java", 0, 5, true, null, false, null);
            fail("searched without a key");
        }
        catch (IllegalArgumentException expected)
        {
        }
    }

    @Test
    public void attributeRules()
    {
        String[] badMaxResults = {null, "ten"};
        for (int i = 0; i < badMaxResults.length; i++)
        {
            try
            {
                // The null entry leaves maxResults unset, which the test also expects to end in
                // NumberFormatException.
                if (badMaxResults[i] != null)
                {
                    attributes.setProperty("maxResults", badMaxResults[i]);
                }
                google.googleSearch("java", 0);
                fail("maxResults " + badMaxResults[i]);
            }
            catch (NumberFormatException expected)
            {
            }
        }
        attributes.setProperty("maxResults", "5");
        // The test expects "TRUE" to turn filtering on and "yes" to leave it off, giving 2 and
        // then 3 matches.
        attributes.setProperty("filter", "TRUE");
        assertEquals(2, google.googleSearch("java", 0).estimatedTotalResultsCount);
        attributes.setProperty("filter", "yes");
        assertEquals(3, google.googleSearch("java", 0).estimatedTotalResultsCount);
    }
}
