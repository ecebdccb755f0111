import editor.*;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The host's part for the settings: load application.ini, then print each accessor's result, one
 * a line (null: it failed, with its message on stderr). Run from an application's folder:
 * java -cp CHECKOUT/target/classes CHECKOUT/examples/Settings.java
 */
public class Settings
{
  public static void main(String[] args)
  {
    Context context = new Context();
    IStrategoTerm none = context.getFactory().makeTuple();
    if(webdsl_load_properties_0_0.instance.invoke(context, none) == null)
      System.exit(1);
    for(Strategy accessor : new Strategy[]{webdsl_app_name_0_0.instance, webdsl_app_root_0_0.instance, webdsl_dbserver_0_0.instance,
      webdsl_dbname_0_0.instance, webdsl_dbuser_0_0.instance, webdsl_dbpass_0_0.instance, webdsl_database_url_0_0.instance})
      System.out.println(accessor.invoke(context, none));
  }
}
