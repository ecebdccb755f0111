/*
 * Runs on$Att_1_1 on the current term with j and a lifted9 closure that carries k, and returns the
 * first non-null result or null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")
public class rename$Att_0_2 extends Strategy 
{ 
  public static rename$Att_0_2 instance = new rename$Att_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term,IStrategoTerm j,IStrategoTerm k_0_0)
  {     TermReference k = new TermReference(k_0_0);
  context.push("renameAtt_0_2");
IStrategoTerm tmp;
do {
lifted9 s6 = new lifted9();

s6.k_686=k;

if((tmp=on$Att_1_1.instance.invoke(context,term,s6,j))!=null)break;
lifted9 s9 = new lifted9();

s9.k_686=k;

if((tmp=on$Att_1_1.instance.invoke(context,term,s9,j))!=null)break;
lifted9 s12 = new lifted9();

s12.k_686=k;

if((tmp=on$Att_1_1.instance.invoke(context,term,s12,j))!=null)break;
lifted9 s14 = new lifted9();

s14.k_686=k;

if((tmp=on$Att_1_1.instance.invoke(context,term,s14,j))!=null)break;

// This point is reached only when all four attempts return null. The frame pushed at entry is
// popped as a failure before returning null.
context.popOnFailure();
return null;} while(false);

context.popOnSuccess();
return tmp;}}
