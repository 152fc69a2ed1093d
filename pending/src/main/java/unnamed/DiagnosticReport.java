/*
 * Mutable record for one diagnostic report: an id, metadata, text fields, a channel configuration,
 * attachments and a sent flag. Every constructor chains down to the two-argument one, which is the
 * only place the attachment holder is created, so no instance lacks one. New reports start with
 * the ANR type, version "v1" and sent set to false. The Context constructor uses the current time
 * in milliseconds as the id.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class DiagnosticReport implements ReportSource {
    /**
     * Holds the ChannelConfig2 read by getChannelConfig and written by setChannelConfig and the
     * full constructor.
     */
    public ChannelConfig2 attachmentsHolder;
    public final AttachmentHolder attachments;
    public String description;
    public String details;
    public final String id;
    public final ReportMetadata metadata;
    public String name;
    public String subject;
    public String title;
    public int sessionCount;
    /**
     * getType returns this value, and only the static setReportType changes it.
     */
    public IncidentType reportType = IncidentType.ANR;
    public String version = "v1";
    public boolean sent = false;

    /**
     * The trailing int is accepted but not used; the result is the same as the six-argument
     * constructor.
     */
    public DiagnosticReport(String str, String str2, String str3, String str4, ChannelConfig2 channelConfig2, ReportMetadata reportMetadata, int variant) {
        this(str, str2, str3, str4, channelConfig2, reportMetadata);
    }

    public DiagnosticReport(Context context, String str, String str2, String str3, ReportMetadata reportMetadata) {
        // The id is the millisecond clock as a decimal string, so two reports created in the same
        // millisecond get equal ids.
        this(String.valueOf(System.currentTimeMillis()), str, str2, str3, ChannelConfig2.fromContext(context), reportMetadata);
    }

    public DiagnosticReport(String str, ReportMetadata reportMetadata) {
        this.id = str;
        this.metadata = reportMetadata;
        // The holder is created here with argument 1 and is never reassigned, so every constructor
        // path shares this single creation point.
        this.attachments = new AttachmentHolder(1);
    }

    public static void setReportType(DiagnosticReport diagnosticReport, IncidentType incidentType) {
        diagnosticReport.reportType = incidentType;
    }

    public static void setSubject(DiagnosticReport diagnosticReport, String str) {
        diagnosticReport.subject = str;
    }

    /**
     * Builds the file through AppUtils3.createCrashReportFile from the ANR type name and this
     * report's id.
     */
    @Override
    public final File getReportFile(Context context) {
        return AppUtils3.createCrashReportFile(context, IncidentType.ANR.name(), this.id);
    }

    public final int getSessionCount() {
        return this.sessionCount;
    }

    public final void setSessionCount(int i) {
        this.sessionCount = i;
    }

    public final void setChannelConfig(ChannelConfig2 channelConfig2) {
        this.attachmentsHolder = channelConfig2;
    }

    /**
     * Adds the uri as an ATTACHMENT_FILE with the flag set to false.
     */
    public final void addAttachmentFile(Uri uri) {
        addAttachment(uri, AttachmentType.ATTACHMENT_FILE, false);
    }

    @Override
    public final ReportMetadata getMetadata() {
        return this.metadata;
    }

    @Override
    public final IncidentType getType() {
        return this.reportType;
    }

    public final void setVersion(String str) {
        this.version = str;
    }

    public final void setSent(boolean z) {
        this.sent = z;
    }

    public final void addAttachment(Uri uri, AttachmentType attachmentType, boolean z) {
        this.attachments.add(uri, attachmentType, z);
    }

    public final String getVersion() {
        return this.version;
    }

    public final void setDescription(String str) {
        this.description = str;
    }

    public final String getId() {
        return this.id;
    }

    public final void setTitle(String str) {
        this.title = str;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setDetails(String str) {
        this.details = str;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final String getDetails() {
        return this.details;
    }

    public final String getSubject() {
        return this.subject;
    }

    /**
     * Returns the holder's items list itself, not a copy made here.
     */
    public final List getAttachments() {
        return this.attachments.items;
    }

    public final ChannelConfig2 getChannelConfig() {
        return this.attachmentsHolder;
    }

    public final boolean isSent() {
        return this.sent;
    }

    /**
     * Passes the list to the holder's addAll; the holder object is kept, not replaced.
     */
    public final void setAttachments(ArrayList arrayList) {
        this.attachments.addAll(arrayList);
    }

    /**
     * Full constructor: sets the id and metadata through the two-argument constructor, then the
     * channel configuration, title, details and description; name and subject stay null.
     */
    public DiagnosticReport(String str, String str2, String str3, String str4, ChannelConfig2 channelConfig2, ReportMetadata reportMetadata) {
        this(str, reportMetadata);
        this.attachmentsHolder = channelConfig2;
        this.title = str2;
        this.details = str3;
        this.description = str4;
    }
}
