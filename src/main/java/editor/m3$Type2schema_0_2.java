package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.lower_case_0_0;

/**
 * The SQL column type of an attribute type. A PrimType is named case-insensitively: string, url,
 * email and secret give const252 and text and wikitext const253, both followed by the collation
 * that m3$Collation2schema reads from annos; int, bool, date and datetime give const254 to
 * const257. A DeclType gives const258, the type of the id its column refers to. Other types fail.
 */
public class m3$Type2schema_0_2 extends Strategy 
{ 
  public static m3$Type2schema_0_2 instance = new m3$Type2schema_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm env, IStrategoTerm annos)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("m3Type2schema_0_2");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)term).getConstructor())
    {
      context.popOnSuccess();
      return editor_2.const258;
    }
    IStrategoTerm name = null;
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)term).getConstructor()
      && term.getSubterm(0).getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term.getSubterm(0)).getConstructor())
    {
      name = lower_case_0_0.instance.invoke(context, term.getSubterm(0).getSubterm(0));
    }
    String type = name != null && name.getTermType() == IStrategoTerm.STRING ? ((IStrategoString)name).stringValue() : "";
    IStrategoTerm result = null;
    if("string".equals(type) || "url".equals(type) || "email".equals(type) || "secret".equals(type))
      result = editor_2.const252;
    else if("text".equals(type) || "wikitext".equals(type))
      result = editor_2.const253;
    if(result != null)
    {
      IStrategoTerm collation = m3$Collation2schema_0_0.instance.invoke(context, annos);
      result = collation == null ? null : concat_strings_0_0.instance.invoke(context, termFactory.makeListCons(result, termFactory.makeListCons(collation, (IStrategoList)editor_2.constNil0)));
    }
    else if("int".equals(type))
      result = editor_2.const254;
    else if("bool".equals(type))
      result = editor_2.const255;
    else if("date".equals(type))
      result = editor_2.const256;
    else if("datetime".equals(type))
      result = editor_2.const257;
    if(result == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }
}
