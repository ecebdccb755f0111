package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * Runs singular and then plural SQL generation on the same input, and reports each failure for
 * critical logging. On success the input itself is returned, not the generated SQL.
 */
final class GenerateSingularOrPluralSql extends Strategy 
{ 
  TermReference name; 
  TermReference columns; 
  TermReference alias; 
  TermReference schema; 
  TermReference options; 
  
  Strategy sqlStrategy;
      
  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm oldTerm = null;
    
    // generate the singular SQL; a failure is reported, logged and exits
    oldTerm = term;
    
    // schema, name, alias and options must all be bound, because their values are read unguarded.
    term = generate$Singular$Sql_1_4.instance.invoke(context, term, sqlStrategy, schema.value, name.value, alias.value, options.value);
    if(term == null) {
      
      term = oldTerm;
          
      LogSingularSqlFailure t1Tmp = new LogSingularSqlFailure(); 
      TermReference t2Tmp =  new TermReference();
      t1Tmp.singularInput = t2Tmp;
           
      // ensure we can populate the failed term 
      if(t2Tmp.value == null) t2Tmp.value = term;
      else if(t2Tmp.value != term && !t2Tmp.value.match(term)) return null;
      
      // collect the stack frame names
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      // The frame names replace term as report-failure's input. The failed input reaches
      // LogSingularSqlFailure only through t2Tmp.
      if(term == null) return null;
      
      // we will now need to invoke report-failure to report the failure to the user
      term = report_failure_1_0.instance.invoke(context, term, t1Tmp);  
      if(term == null) return null;
    }
    
    // the plural SQL is generated from the original input as well
    term = oldTerm;
    
    // This runs even after a reported singular failure, as long as report-failure returned a term.
    term = generate$Plural$Sql_1_3.instance.invoke(context, term, sqlStrategy, schema.value, columns.value, options.value);
    if(term == null) {
      
      term = oldTerm;
          
      LogSingularSqlFailure t1Tmp = new LogSingularSqlFailure(); 
      TermReference t2Tmp =  new TermReference();
      t1Tmp.singularInput = t2Tmp;
           
      // ensure we can populate the failed term 
      if(t2Tmp.value == null) t2Tmp.value = term;
      else if(t2Tmp.value != term && !t2Tmp.value.match(term)) return null;
      
      // collect the stack frame names
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null) return null;
      
      // we will now need to invoke report-failure to report the failure to the user
      term = report_failure_1_0.instance.invoke(context, term, t1Tmp);  
      if(term == null) return null;
    }
    
    // the result is the original input
    term = oldTerm;
    // Both generated results are discarded at this point.
    return term;
  }
}
