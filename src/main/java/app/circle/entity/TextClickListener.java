/*
 * Callback that receives the clicked text, invoked through TextClickFunction.
 */
package app.circle.entity;

public interface TextClickListener {
    void onTextClick(String text);
}
