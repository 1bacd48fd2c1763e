/*
 * Filters a directory listing down to report files by name suffix.
 */
package com.obraren.tool.statistics.internal.crashreport;

import com.solvotor.shortvideo.StringDecoder;

/**
 * @see java.io.FilenameFilter
 */
class ReportFileFilter implements java.io.FilenameFilter {

    ReportFileFilter(CrashReporter crashReportSender) {
    }

    /**
     * @see java.io.FilenameFilter#accept(java.io.File, java.lang.String)
     */
    @Override
    public boolean accept(java.io.File dir, String filename) {
        // The directory is ignored. A null name is rejected; any other name must end with the
        // decoded suffix.
        return (filename != null) && (filename.endsWith(StringDecoder.decode("")));
    }

}
