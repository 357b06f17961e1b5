/*
 * Accepts a file name only when every test in the scan options passes: the custom filters, the
 * hidden-directory rule, the extension list and the include and exclude name substrings. An empty
 * list lets its test pass. The custom-filter result is stored in a field that each accept call
 * resets before use.
 */
package com.oblato.app.util;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Locale;

public final class ScanFilter implements FilenameFilter {

    public final ScanFileUtil.ScanOptions config;
    public boolean passesCustomFilters = true;

    public ScanFilter(ScanFileUtil.ScanOptions config) {
        this.config = config;
    }

    @Override
    public boolean accept(File dir, String name) {
        passesCustomFilters = true;
        if (!config.filters.isEmpty()) {
            // Stops at the first custom filter that rejects the name, so later filters are not
            // consulted.
            for (FilenameFilter filter : config.filters) {
                if (filter.accept(dir, name)) {
                    continue;
                }
                passesCustomFilters = false;
                break;
            }
        }

        // Skip entries in hidden directories unless explicitly included
        if (!config.includeHidden && dir.isHidden()) {
            return false;
        }

        // Check file extension
        boolean matchesExtension = extensionMatch(name);

        // Check file name requirements
        boolean matchesNames = includeNameMatch(name);
        boolean notExcluded = !isExcludedByName(name);

        return matchesExtension && matchesNames && notExcluded && passesCustomFilters;
    }

    private boolean extensionMatch(String name) {
        if (config.extensions.isEmpty()){
            return true;
        }
        // Text after the last '.', or the whole name when there is none
        int dot = name.lastIndexOf('.');
        // For example, "Photo.JPG" gives "jpg". Only lowercase entries in the extension set can
        // ever match.
        String extension = name.substring(dot + 1).toLowerCase(Locale.getDefault());
        return config.extensions.contains(extension);

    }

    private boolean isExcludedByName(String name) {
        if (config.excludedNames.isEmpty()){
            return false;
        }
        for (String excluded : config.excludedNames) {
            // Substring match on the lowercased name, so "tmp" excludes "mytmpfile.txt", and an
            // entry containing uppercase letters never matches.
            if (name.toLowerCase(Locale.getDefault()).contains(excluded)) {
                return true;
            }
        }
        return false;
    }

    private boolean includeNameMatch(String name) {
        if (config.includeNames.isEmpty()){
            return true;
        }
        for (String include : config.includeNames) {
            // One matching include substring is enough, and as with exclusions the entries are
            // compared in the case they were given.
            if (name.toLowerCase(Locale.getDefault()).contains(include)) {
                return true;
            }
        }
        return false;
    }

}
