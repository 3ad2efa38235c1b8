package org.bratetor.google;

import com.bea.control.ControlExtension;
import com.bea.control.ServiceControl;

import java.io.Serializable;

/**
 * Service control for the Google Web APIs.  The 'directory category' and the
 * 'interface result' types are combined in this interface.
 *
 * @jc:protocol form-data-param="key"
 * @jc:service-control
 * @common:wsdl-webservice
 * description  = "Google Web APIs"
 * service-name = "GoogleSearchService"
 * package      = "org.bratetor.google"
 * namespace    = "urn:GoogleSearch"
 * style        = "rpc"
 * use          = "encoded"
 * location     = "http://api.google.com/search/beta2"
 * 
 * @common:control prefix="google"
 * 
 */
public interface ActualGoogleControl
    extends ControlExtension,
            ServiceControl
{
	/**
	 * Every operation takes the API key as its first argument, matching the form-data parameter
	 * named "key" in the protocol tag. Like any interface field, this is implicitly public static
	 * final.
	 */
	long serialVersionUID = 1l;
	
    /**
     * @jc:operation jms-destination-queue="weblogic.jws.JMSSessionQueue"
     * 
     */
    public byte[] doGetCachedPage(String key, String url);

    /**
     * @jc:operation jms-destination-queue="weblogic.jws.JMSSessionQueue"
     * 
     */
    public String doSpellingSuggestion(String key, String phrase);

    /**
     * @jc:operation jms-destination-queue="weblogic.jws.JMSSessionQueue"
     * 
     */
    public GoogleSearchResult doGoogleSearch(
            String key, String q, int start, int maxResults, boolean filter,
            String restrict, boolean safeSearch, String lr, String ie, String oe
            );

    /** 
     * The result of a Google search.  The fields of this class contain all
     * of the information returned by a Google search.  
     * <p>
     * The raw data is returned as is; no formatting is applied to the
     * result fields.
     */
    public static class GoogleSearchResult
            extends Object
            implements Serializable
    {
            // public constructor
        /** Constructs an empty result. */
        public GoogleSearchResult()  { }
            // public instance variables
        /** 
         * <p><b>Description:</b></p>
         * Estimate of the total number of pages Google has available for the search.
         */
        public int estimatedTotalResultsCount;
        /** 
         * <p><b>Description:</b></p>
         * True iff <code>estimatedTotalResultsCount</code> is an exact total.
         */
        public boolean estimateIsExact;
        /** 
         * <p><b>Description:</b></p>
         * The query echoed back.
         */
        public String searchQuery;
        /** 
         * <p><b>Description:</b></p>
         * The search "tips" (to improve results) that Google suggests.
         */
        public String searchTips;
        /** 
         * <p><b>Description:</b></p>
         * List of "results".
         *
         * <p><b>See Also:</b></p>
         * {@link #startIndex}
         */
        public ResultElement[] resultElements;
        /** 
         * <p><b>Description:</b></p>
         * The 1-based index of the first element in <code>resultElements</code>.
         * So, if <code>resultElements</code> is an array of size 2
         * and if <code>startIndex</code> is 11, then the first
         * result would be element #11 and the second result would 
         * be element #12.
         */
        public int startIndex;
        /** 
         * <p><b>Description:</b></p>
         * The 1-based index of the last element in <code>resultElements</code>.
         *
         * <pre><code>
         * endIndex = startIndex + resultElements.length - 1;
         * </code></pre>
         */
        public int endIndex;
        /** 
         * <p><b>Description:</b></p>
         * Search-related comments that Google returned.
         */
        public String searchComments;
        /** 
         * <p><b>Description:</b></p>
         * Elapsed time taken to do the search.
         */
        public double searchTime;
        
        /** 
         * <p><b>Description:</b></p>
         * Directory categories returned for the search.
         */
        public DirectoryCategory directoryCategories[];

        /**
         * Stored as returned, like every field here; nothing in this class ties it to the filter
         * argument passed to doGoogleSearch.
         */
        public boolean documentFiltering;
    }
    
    /** 
     * <p><b>Description:</b></p>
     * The fundamental result element.  Google returns an array
     * of these.
     */
    public static class ResultElement
            extends Object
            implements Serializable
    {
            // public constructor
        /** Constructs an empty result element. */
        public ResultElement()  { }
            // public instance variables
        /** 
         * <p><b>Description:</b></p>
         * Summary for the result element.
         *
         * <p><b>See Also:</b></p>
         * {@link #snippet}
         */
        public String summary;

        /** 
         * <p><b>Description:</b></p>
         * The url to which the result element refers.
         */
        public String URL;
        
        /** 
         * <p><b>Description:</b></p>
         * HTML-based snippet for the result element.
         *
         * <p><b>See Also:</b></p>
         * {@link #summary}
         */
        public String snippet;
        
        /** 
         * <p><b>Description:</b></p>
         * Title for the given result element.
         */
        public String title;
        
        /** 
         * <p><b>Description:</b></p>
         * Whether related information is present for the result element.
         */
        public boolean relatedInformationPresent;
        
        /** 
         * <p><b>Description:</b></p>
         * Total size of the web page.
         */
        public String cachedSize;
        
        /**
         * A single category per element, whereas GoogleSearchResult carries an array of the same
         * type in directoryCategories.
         */
        public DirectoryCategory directoryCategory;

        /**
         * Kept as the raw string returned, with no parsing or normalising of the host applied.
         */
        public String hostName;
        
        /** 
         * <p><b>Description:</b></p>
         * Directory title for the given result element.
         */
        public String directoryTitle;
    }

    /**
     * Shared by GoogleSearchResult, as an array, and by ResultElement, as one value. It is the
     * directory-category type the interface comment says is combined here. Like the other result
     * types, it is Serializable with a public no-argument constructor.
     */
    public static class DirectoryCategory
            extends Object
            implements Serializable
    {
            // public constructor
        /** Constructs an empty directory category. */
        public DirectoryCategory()  { }
            // public instance variables
        public String fullViewableName;
        
        /**
         * Held as a plain String exactly as returned; no decoding is applied here.
         */
        public String specialEncoding;
    }
}
