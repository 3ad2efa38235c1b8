/*
 * Runs searches through the injected ActualGoogleControl, taking options and the key from
 * jc:googleProperties control attributes. googleSearch reads default limits, filtering,
 * restriction, safe search and language, then hands them to googleSearchExtended, which adds the
 * key and calls doGoogleSearch. Both methods need context and actualGoogleControl injected first.
 */
package org.bratetor.google;

import com.bea.control.ControlContext;
import com.bea.control.ControlSource;

/**
 * Implementation of the simple Google search control; delegates to
 * {@link ActualGoogleControl}.
 */
public class GoogleImpl
    implements Google, ControlSource
{
    /**
     * Passed for both the ie and oe parameters of doGoogleSearch.
     */
    private static final String DEPRECATED_AND_IGNORED = "ignored";
    /**
     * @common:context
     */
    ControlContext context;
    /**
     * @common:control
     */
    private ActualGoogleControl actualGoogleControl;
    final static long serialVersionUID = 1l;

    public ActualGoogleControl.GoogleSearchResult googleSearch(String query,int start)
    {
        // Integer.parseInt throws NumberFormatException if maxResults is missing or not a decimal
        // integer.
        int maxResults = Integer.parseInt(context.getControlAttribute("jc:googleProperties", "maxResults"));
        // Boolean.valueOf gives true only for "true" in any case, so a missing attribute means
        // false.
        boolean filter = Boolean.valueOf(context.getControlAttribute("jc:googleProperties", "filter")).booleanValue();
        String restrict = context.getControlAttribute("jc:googleProperties", "restrict");
        boolean safeSearch = Boolean.valueOf(context.getControlAttribute("jc:googleProperties", "safeSearch")).booleanValue();
        String languageRestrict = context.getControlAttribute("jc:googleProperties", "languageRestrict");
        return googleSearchExtended(query, start, maxResults, filter, restrict, safeSearch, languageRestrict);
    }

    public ActualGoogleControl.GoogleSearchResult googleSearchExtended(
            String query,
            int start,
            int maxResults,
            boolean filter,
            String restrict,
            boolean safeSearch,
            String languageRestrict
            )
    {
        String key = context.getControlAttribute("jc:googleProperties", "googleKey");
        return actualGoogleControl.doGoogleSearch(key, query, start, maxResults, filter, restrict, safeSearch, languageRestrict, DEPRECATED_AND_IGNORED, DEPRECATED_AND_IGNORED);
    }
}
