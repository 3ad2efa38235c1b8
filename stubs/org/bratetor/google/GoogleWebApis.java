/*
 * Stand-in for the Google Web APIs service together with the proxy that WebLogic Workshop builds
 * for the ActualGoogleControl service control. It runs in process, calls no address, and answers
 * from a file of pages: UTF-8 text, one page a line, its URL, title and text separated by tabs.
 * doGoogleSearch takes restrict, safeSearch, lr, ie and oe and does not use them.
 */
package org.bratetor.google;

import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

/**
 * Answers the Google Web APIs operations from a file of pages.
 */
public class GoogleWebApis
    implements ActualGoogleControl, ActualGoogleControlFactory
{
    /** How many characters of a page's text its snippet holds. */
    private static final int SNIPPET_LENGTH = 100;
    /** The pages, each as its URL, title and text. */
    private final List<String[]> pages = new ArrayList<String[]>();
    /** Each page's title and text, in lower case, in the order of pages. */
    private final List<String> lowerTexts = new ArrayList<String>();
    /** Every word of the pages' titles and texts, in lower case. */
    private final Set<String> words = new TreeSet<String>();

    /**
     * Reads the pages from the file at path.
     */
    public GoogleWebApis(String path)
        throws IOException
    {
        List<String> lines = Files.readAllLines(Paths.get(path), StandardCharsets.UTF_8);
        for (int i = 0; i < lines.size(); i++)
        {
            String[] page = lines.get(i).split("\t", 3);
            pages.add(page);
            lowerTexts.add(lower(page[1] + "\t" + page[2]));
            String[] pageWords = lowerTexts.get(i).split("[^\\p{L}\\p{N}]+");
            for (int j = 0; j < pageWords.length; j++)
            {
                if (pageWords[j].length() > 0)
                {
                    words.add(pageWords[j]);
                }
            }
        }
    }

    /**
     * The service is its own proxy.
     */
    public ActualGoogleControl create()
    {
        return this;
    }

    public byte[] doGetCachedPage(String key, String url)
    {
        checkKey(key);
        for (int i = 0; i < pages.size(); i++)
        {
            String[] page = pages.get(i);
            if (page[0].equals(url))
            {
                return page[2].getBytes(StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    public String doSpellingSuggestion(String key, String phrase)
    {
        checkKey(key);
        String[] phraseWords = phrase.trim().split("\\s+");
        String[] known = words.toArray(new String[0]);
        boolean changed = false;
        StringBuffer corrected = new StringBuffer();
        for (int i = 0; i < phraseWords.length; i++)
        {
            String word = phraseWords[i];
            String lowered = lower(word);
            if (!words.contains(lowered))
            {
                int best = 3;
                for (int j = 0; j < known.length; j++)
                {
                    int distance = editDistance(lowered, known[j]);
                    if (distance < best)
                    {
                        best = distance;
                        word = known[j];
                        changed = true;
                    }
                }
            }
            corrected.append(i == 0 ? "" : " ").append(word);
        }
        return changed ? corrected.toString() : null;
    }

    public GoogleSearchResult doGoogleSearch(
            String key, String q, int start, int maxResults, boolean filter,
            String restrict, boolean safeSearch, String lr, String ie, String oe
            )
    {
        long began = System.currentTimeMillis();
        checkKey(key);
        String[] queryWords = lower(q).trim().split("\\s+");
        List<String[]> matches = new ArrayList<String[]>();
        Set<String> hosts = new HashSet<String>();
        GoogleSearchResult result = new GoogleSearchResult();
        for (int i = 0; i < pages.size(); i++)
        {
            String[] page = pages.get(i);
            String haystack = lowerTexts.get(i);
            boolean match = true;
            for (int j = 0; j < queryWords.length; j++)
            {
                // A query word matches anywhere in the text, so "java" also matches "javascript".
                // The Google Web APIs matched whole words.
                match = match && haystack.indexOf(queryWords[j]) >= 0;
            }
            if (match && filter && !hosts.add(URI.create(page[0]).getHost()))
            {
                result.documentFiltering = true;
            }
            else if (match)
            {
                matches.add(page);
            }
        }
        // maxResults has no upper limit in this stub, unlike the Google Web APIs, which refused
        // values above 10.
        int count = Math.max(0, Math.min(maxResults, matches.size() - start));
        result.resultElements = new ResultElement[count];
        for (int i = 0; i < count; i++)
        {
            String[] page = matches.get(start + i);
            ResultElement element = new ResultElement();
            element.URL = page[0];
            element.title = page[1];
            element.snippet = page[2].length() > SNIPPET_LENGTH ? page[2].substring(0, SNIPPET_LENGTH) : page[2];
            element.cachedSize = (page[2].getBytes(StandardCharsets.UTF_8).length + 1023) / 1024 + "k";
            element.hostName = URI.create(page[0]).getHost();
            result.resultElements[i] = element;
        }
        result.estimatedTotalResultsCount = matches.size();
        result.estimateIsExact = true;
        result.searchQuery = q;
        result.startIndex = start + 1;
        result.endIndex = start + count;
        result.directoryCategories = new DirectoryCategory[0];
        result.searchTime = (System.currentTimeMillis() - began) / 1000.0;
        return result;
    }

    /**
     * Refuses a null or empty key, as the service refused an invalid one.
     */
    private static void checkKey(String key)
    {
        if (key == null || key.length() == 0)
        {
            throw new IllegalArgumentException("Invalid authorization key");
        }
    }

    private static String lower(String text)
    {
        return text.toLowerCase(Locale.ROOT);
    }

    /**
     * Returns the Levenshtein distance between a and b.
     */
    private static int editDistance(String a, String b)
    {
        int[] previous = new int[b.length() + 1];
        int[] current = new int[b.length() + 1];
        for (int j = 0; j <= b.length(); j++)
        {
            previous[j] = j;
        }
        for (int i = 1; i <= a.length(); i++)
        {
            current[0] = i;
            for (int j = 1; j <= b.length(); j++)
            {
                int cost = a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1;
                current[j] = Math.min(Math.min(current[j - 1] + 1, previous[j] + 1), previous[j - 1] + cost);
            }
            int[] swap = previous;
            previous = current;
            current = swap;
        }
        return previous[b.length()];
    }
}
