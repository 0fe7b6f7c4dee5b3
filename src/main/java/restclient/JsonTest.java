/*
 * Empty entry point; main takes no action and prints nothing.
 */
package restclient;

public class JsonTest {
    
    public static void main(String[] args) {
        
    }
    
}
