/*
 * Contract for objects that supply a name, a description and a label as strings.
 */
package source;

public interface TextSource {

    String getName();

    String getDescription();

    String getLabel();
}
