/*
 * Passes the current term and its four term arguments unchanged to rename$Att_0_4 and returns that
 * result, or null on failure, inside a frame named rename_attribute_migration_0_4.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")
public class rename_attribute_migration_0_4 extends Strategy 
{ 
  public static rename_attribute_migration_0_4 instance = new rename_attribute_migration_0_4();

  public IStrategoTerm invoke(Context context, IStrategoTerm term,IStrategoTerm t,IStrategoTerm u,IStrategoTerm v,IStrategoTerm w)
  {     
  context.push("rename_attribute_migration_0_4");
IStrategoTerm tmp;
do {
// t, u, v and w arrive at rename$Att_0_4 as its r, s, t and u, in that order.
if((tmp=rename$Att_0_4.instance.invoke(context,term,t,u,v,w))!=null)break;

context.popOnFailure();
return null;} while(false);

context.popOnSuccess();
return tmp;}}
