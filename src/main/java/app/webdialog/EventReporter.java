package app.webdialog;

public final class EventReporter extends reporting.ReportBase {
}
