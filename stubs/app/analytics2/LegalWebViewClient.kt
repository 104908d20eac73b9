// Stand-in for a class that app/analytics2/EventQueue.kt takes as its (unused) constructor argument.
package app.analytics2

class LegalWebViewClient
