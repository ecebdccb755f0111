/*
 * Records a cache entry through dr_set_rule_0_3 and returns the subject term unchanged.
 * type$Name_0_0 turns the type into a name. dr_set_rule_0_3 then gets that name as its input term,
 * and const388, the annotated (name, key, value) triple and the pair (const389, subject) as its
 * three arguments. If the name lookup or the rule store fails, the stack-trace frame names go to
 * report_failure_1_0 along with a lifted strategy that holds the subject. The sequence runs twice,
 * and the strategy fails only when both attempts fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class query$Cache$Put_0_3 extends Strategy 
{
   
  public static query$Cache$Put_0_3 instance = new query$Cache$Put_0_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm key, IStrategoTerm value, IStrategoTerm type)
  {
    ITermFactory termFactory = context.getFactory();
    // Each return path pairs this push with popOnSuccess or popOnFailure.
    context.push("queryCachePut_0_3");
    IStrategoTerm original = term;
    IStrategoTerm typeName = null;
    IStrategoTerm current = null;
    IStrategoTerm input = null;
    input = term;
    IStrategoTerm beforeTypeName = term;
    IStrategoTerm typeNameCopy = null;
    IStrategoTerm ruleName = null;
    IStrategoTerm ruleValue = null;
    IStrategoTerm keySource = null;
    IStrategoTerm keyCopy = null;
    IStrategoTerm ruleKey = null;
    current = term;
    term = type$Name_0_0.instance.invoke(context, type);
    if(term != null)
    {
      typeName = term;
      typeNameCopy = term;
      keySource = term;
      ruleName = editor_2.const388;
      keyCopy = keySource;
      // The triple is built from the name that type$Name_0_0 produced, plus the key and value
      // arguments, and carries the annotations of constCons31. For example, name N, key k and
      // value v give (N, k, v) with those annotations.
      term = termFactory.annotateTerm(termFactory.makeTuple(new IStrategoTerm[] {typeName, key, value}), Term.checkListAnnos(termFactory, editor_2.constCons31));
      ruleValue = term;
      ruleKey = keyCopy;
      term = termFactory.makeTuple(new IStrategoTerm[] {editor_2.const389, current});
      // Argument positions matter here: the type name is passed as the input term, ahead of the
      // three term arguments, not the key argument.
      term = dr_set_rule_0_3.instance.invoke(context, ruleKey, ruleName, ruleValue, term);
      if(term != null)
      {
        term = typeNameCopy;
        // On success the result is the original subject, not the result of dr_set_rule_0_3.
        term = input;
        context.popOnSuccess();
        return term;
      }
    }
    // This point is reached when either the name lookup or the rule store failed, and the subject
    // is restored before reporting.
    term = beforeTypeName;
    TermReference matched = new TermReference();
    l1:
    {
      if(matched.value == null)
      {
        // While the reference is still empty, it is bound to the subject so the lifted strategy
        // can read it.
        matched.value = term;
      }
      else if(matched.value != term && !matched.value.match(term))
      {
        break l1;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term != null)
      {
        // The lifted strategy receives the bound subject through h_540, while report_failure_1_0
        // runs on the list of frame names.
        lifted1009 reportStrategy = new lifted1009();
        reportStrategy.h_540 = matched;
        term = report_failure_1_0.instance.invoke(context, term, reportStrategy);
        if(term != null)
        {
          // A report that succeeds still counts as success of the put, and the subject is
          // returned.
          term = input;
          context.popOnSuccess();
          return term;
        }
      }
    }
    // The second attempt repeats the same store and report steps from the original subject, using
    // lifted1010 and n_539 for the report.
    term = original;
    IStrategoTerm retryTypeName = null;
    IStrategoTerm retryCurrent = null;
    IStrategoTerm retryInput = null;
    retryInput = term;
    IStrategoTerm retryBeforeTypeName = term;
    IStrategoTerm retryTypeNameCopy = null;
    IStrategoTerm retryRuleName = null;
    IStrategoTerm retryRuleValue = null;
    IStrategoTerm retryKeySource = null;
    IStrategoTerm retryKeyCopy = null;
    IStrategoTerm retryRuleKey = null;
    retryCurrent = term;
    term = type$Name_0_0.instance.invoke(context, type);
    if(term != null)
    {
      retryTypeName = term;
      retryTypeNameCopy = term;
      retryKeySource = term;
      retryRuleName = editor_2.const388;
      retryKeyCopy = retryKeySource;
      term = termFactory.annotateTerm(termFactory.makeTuple(new IStrategoTerm[] {retryTypeName, key, value}), Term.checkListAnnos(termFactory, editor_2.constCons31));
      retryRuleValue = term;
      retryRuleKey = retryKeyCopy;
      term = termFactory.makeTuple(new IStrategoTerm[] {editor_2.const389, retryCurrent});
      term = dr_set_rule_0_3.instance.invoke(context, retryRuleKey, retryRuleName, retryRuleValue, term);
      if(term != null)
      {
        term = retryTypeNameCopy;
        term = retryInput;
        context.popOnSuccess();
        return term;
      }
    }
    term = retryBeforeTypeName;
    TermReference retryMatched = new TermReference();
    if(retryMatched.value == null)
    {
      retryMatched.value = term;
    }
    else if(retryMatched.value != term && !retryMatched.value.match(term))
    {
      context.popOnFailure();
      return null;
    }
    // If the frame names cannot be fetched, or the report below fails, the whole strategy fails.
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    lifted1010 retryReportStrategy = new lifted1010();
    retryReportStrategy.n_539 = retryMatched;
    term = report_failure_1_0.instance.invoke(context, term, retryReportStrategy);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = retryInput;
    context.popOnSuccess();
    return term;
  }
  
}
