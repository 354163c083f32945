// Stand-in for the Open Measurement SDK's AdSessionContextType (not served here): the kind of content an ad session measures.
package scripts;

public enum AdSessionContextType {
    HTML,
    NATIVE,
    JAVASCRIPT
}
