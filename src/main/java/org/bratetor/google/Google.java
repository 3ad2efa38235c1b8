/*
 * Defines the client-facing search operations: a short form taking only a query and start offset,
 * and an extended form taking every option except key and encodings.
 */
package org.bratetor.google;

import com.bea.control.Control;

/**
 * Simple search interface to the Google API.
 *
 * @jc:contextual-control-interface
 * 
 */
public interface Google
    extends Control
{
    /**
     * @jc:method type="supported"
     */
    public ActualGoogleControl.GoogleSearchResult googleSearchExtended(
            String q,
            int start,
            int maxResults,
            boolean filter,
            String restrict,
            boolean safeSearch,
            String lr
            );

    /**
     * In GoogleImpl the other options come from control attributes.
     */
    public ActualGoogleControl.GoogleSearchResult googleSearch(String q,int start);
    
}
