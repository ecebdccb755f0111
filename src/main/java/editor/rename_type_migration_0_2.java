/*
 * Applies a lifted1008 closure that holds d and e to the current term through try_1_0, inside a
 * frame named rename_type_migration_0_2.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

@SuppressWarnings("all")
public class rename_type_migration_0_2 extends Strategy 
{ 
  public static rename_type_migration_0_2 instance = new rename_type_migration_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term,IStrategoTerm d_0_0,IStrategoTerm e_0_0)
  {     TermReference d = new TermReference(d_0_0);
  TermReference e = new TermReference(e_0_0);
  context.push("rename_type_migration_0_2");
IStrategoTerm tmp;
do {
  // d and e are shared with the closure through its d_695 and e_695 fields.
  lifted1008 s1008 = new lifted1008();


  s1008.d_695=d;


  s1008.e_695=e;


// try_1_0 keeps the input term when the closure fails, so this strategy fails only if try_1_0
// itself returns null.
if((tmp=try_1_0.instance.invoke(context,term,s1008))!=null)break;

context.popOnFailure();
return null;} while(false);

context.popOnSuccess();
return tmp;}}
