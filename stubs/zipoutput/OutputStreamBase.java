// Stand-in for zip4j 1.3's BaseOutputStream (zipoutput.OutputStreamBase).
package zipoutput;

import java.io.OutputStream;

public abstract class OutputStreamBase extends OutputStream {}
