package br.jus.tjms.organizacional.service;

import br.jus.tjms.comuns.exceptions.ServiceException;
import br.jus.tjms.organizacional.beans.Afastamento;
import br.jus.tjms.organizacional.beans.Bienio;
import br.jus.tjms.organizacional.beans.Dependente;
import br.jus.tjms.organizacional.beans.Funcionario;
import br.jus.tjms.organizacional.beans.NomeacaoExoneracao;
import br.jus.tjms.organizacional.to.LotacaoTO;
import br.jus.tjms.organizacional.to.SegurancaTO;

import java.util.Date;
import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebParam.Mode;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.jws.soap.SOAPBinding.Style;
import javax.ws.rs.WebApplicationException;

@WebService(targetNamespace = "http://br.jus.tjms.organizacional.service", name = "funcionarioService")
@SOAPBinding(style = Style.RPC)
public interface FuncionarioService {
	
	@WebMethod public List<Funcionario> buscarTodos() throws ServiceException;
	
	/**
	 * The no-argument form keeps the Java name as its operation name. The String overload is
	 * published as buscarFuncionariosPorMatricula, which keeps the two distinct on the wire.
	 */
	@WebMethod public List<Funcionario> buscarFuncionarios() throws ServiceException;
	
	@WebMethod public List<Funcionario> buscarMagistrados() throws ServiceException;
	
	@WebMethod public List<Funcionario> buscarDesembargadores() throws ServiceException;
	
	/**
	 * Obtem funcionario de acordo com id (matricula).
	 * @param matricula matricula do funcionario
	 * @return retorna o funcionario desejado
	 */
	@WebMethod public Funcionario buscarFuncionarioPorId(@WebParam(name = "matricula", mode = Mode.IN) Integer matricula) throws ServiceException;
	
	/**
	 * Obtem magistrado de acordo com id (matricula).
	 * @param matricula matricula do magistrado
	 * @return retorna o magistrado desejado
	 */
	@WebMethod public Funcionario buscarMagistradoPorId(@WebParam(name = "matricula", mode = Mode.IN) Integer matricula) throws ServiceException;
	
	/**
	 * Obtem funcionario de acordo com id (matricula) e codigo da empresa.
	 * 
	 * @param matricula
	 * @param empresa
	 * @return funcionario desejado
	 * @throws ServiceException
	 */
	@WebMethod public Funcionario buscarPorId(@WebParam(name = "matricula", mode = Mode.IN) Integer matricula, @WebParam(name = "empresa", mode = Mode.IN) Integer empresa) throws ServiceException;
	
	/**
	 * Pesquisa por nome de funcionarios.
	 * @param nome nome do funcionario. Pode ser nome completo ou parte
	 * @return retorna lista de funcionarios
	 */
	@WebMethod public List<Funcionario> buscarPorNome(@WebParam(name = "nome", mode = Mode.IN) String nome) throws ServiceException;
	
	/**
	 * Pesquisa por nome de funcionarios pertencentes a empresa 1.
	 * @param nome nome do funcionario. Pode ser nome completo ou parte
	 * @return retorna lista de funcionarios
	 */
	@WebMethod public List<Funcionario> buscarFuncionariosPorNome(@WebParam(name = "nome", mode = Mode.IN) String nome) throws ServiceException;
	
	/**
	 * Pesquisa por nome de magistrados pertencentes a empresa 2.
	 * @param nome nome do magistrado. Pode ser nome completo ou parte
	 * @return retorna lista de magistrados
	 */
	@WebMethod public List<Funcionario> buscarMagistradosPorNome(@WebParam(name = "nome", mode = Mode.IN) String nome) throws ServiceException;
	
	/**
	 * Pesquisa funcionario pelo login.
	 * @param login do funcionario
	 * @return retorna o funcionario desejado
	 */
	@WebMethod public Funcionario buscarPorLogin(@WebParam(name = "login", mode = Mode.IN) String login) throws ServiceException;
	
	/**
	 * Obtem as nomeacoes e exoneracoes que ocorreram dentro do intervalo de datas informado.
	 * Caso nao informada data inicial, eh considerado pela pesquisa o ano corrente.
	 * Caso nao informada data final, eh considerado pela pesquisa o fim do ano (31/12).
	 * Caso nao informada nenhuma data, eh considerado todo o ano corrente para a pesquisa.
	 * @param matricula matricula do funcionario/magistrado da pesquisa
	 * @param dataInicial data inicial do intervalo de datas da pesquisa
	 * @param dataFinal data final do intervalo de datas da pesquisa
	 * @return lista de nomeacoes e exoneracoes no intervalo informado
	 */
	@WebMethod public List<NomeacaoExoneracao> buscarNomeacoesExoneracoes(@WebParam(name = "matricula", mode = Mode.IN) Integer matricula, @WebParam(name = "dataInicial", mode = Mode.IN) Date dataInicial, @WebParam(name = "dataFinal", mode = Mode.IN) Date dataFinal) throws ServiceException;
	
	/**
	 * Obtem as nomeacoes e exoneracoes que ocorreram dentro do intervalo de datas informado.
	 * Caso nao informada data inicial, eh considerado pela pesquisa o ano corrente.
	 * Caso nao informada data final, eh considerado pela pesquisa o fim do ano (31/12).
	 * Caso nao informada nenhuma data, eh considerado todo o ano corrente para a pesquisa.
	 * @param matriculas lista de matriculas dos funcionarios/magistrados da pesquisa separados por virgula
	 * @param dataInicial data inicial do intervalo de datas da pesquisa
	 * @param dataFinal data final do intervalo de datas da pesquisa
	 * @return lista de nomeacoes e exoneracoes no intervalo informado
	 */
	@WebMethod(operationName = "buscarNomeacoesExoneracoesPorMatricula") 
	public List<NomeacaoExoneracao> buscarNomeacoesExoneracoes(@WebParam(name = "matriculas", mode = Mode.IN) String matriculas, @WebParam(name = "dataInicial", mode = Mode.IN) Date dataInicial, @WebParam(name = "dataFinal", mode = Mode.IN) Date dataFinal) throws ServiceException;
	
	/**
	 * Pesquisa por funcionario(s) por matricula(s).
	 * Caso a lista seja passada nula ou vazia, a pesquisa retornara todos os funcionarios cadastrados no sistema
	 * @param matriculas lista de matriculas separados por virgula (,)
	 * @return retorna lista de funcionarios ou lista vazia se nao forem encontrados resultados
	 */
	@WebMethod(operationName = "buscarFuncionariosPorMatricula") 
	public List<Funcionario> buscarFuncionarios(@WebParam(name = "matriculas", mode = Mode.IN) String matriculas) throws ServiceException;
	
	/**
	 * Pesquisa por funcionarios que estao lotados na lotacao pertencente ao codigoReduzido passado como parametro.
	 * Nesta pesquisa, nao eh considerada a empresa ou o ambito da lotacao.
	 * Caso a lotacao nao seja encontrada, retornara lista vazia.
	 * @param codigoReduzido codigo reduzido da lotacao
	 * @return retorna lista de funcionarios
	 */
	@WebMethod public List<Funcionario> buscarFuncionariosPorLotacao(@WebParam(name = "codigoReduzido", mode = Mode.IN) Integer codigoReduzido) throws ServiceException;
	
	/**
	 * Pesquisa por funcionarios que estao lotados na lotacao pertencente ao codigo da localidade passado como parametro.
	 * Caso a lotacao nao seja encontrada, retornara lista vazia.
	 * @param codigoComarcaSecretaria codigo reduzido ou o codigo da localidade
	 * @return retorna lista de funcionarios
	 */
	@WebMethod public List<Funcionario> buscarFuncionariosPorComarcaSecretaria(@WebParam(name = "codigoComarcaSecretaria", mode = Mode.IN) Integer codigoComarcaSecretaria) throws ServiceException;
	
	/**
	 * Pesquisa por funcionarios que estao lotados de uma determinada localidade e de determinada vara/departamento.
	 * Caso a lotacao nao seja encontrada, retornara lista vazia.
	 * @param codigoComarcaSecretaria codigo reduzido ou o codigo da localidade
	 * @param codigoVaraDepartamento codigo reduzido ou o codigo da vara/departamento
	 * @return retorna lista de funcionarios
	 */
	@WebMethod public List<Funcionario> buscarFuncionariosPorVaraDepartamento(@WebParam(name = "codigoComarcaSecretaria", mode = Mode.IN) Integer codigoComarcaSecretaria, @WebParam(name = "codigoVaraDepartamento", mode = Mode.IN) Integer codigoVaraDepartamento) throws ServiceException;
	
	/**
	 * Pesquisa por magistrados que estao lotados na lotacao pertencente ao comarca passado como parametro.
	 * Caso a lotacao nao seja encontrada, retornara lista vazia.
	 * @param codigoComarcaSecretaria codigo reduzido ou o codigo da localidade
	 * @return retorna lista de magistrados
	 */
	@WebMethod public List<Funcionario> buscarMagistradosPorComarcaSecretaria(@WebParam(name = "codigoComarcaSecretaria", mode = Mode.IN) Integer codigoComarcaSecretaria) throws ServiceException;
	
	/**
	 * Obtem o e-mail informado pelo funcionario no cadastro de dados basicos da DSRH.
	 * @param matricula do funcionario
	 * @param empresa do funcionario
	 * @return e-mail do funcionario
	 * @throws ServiceException
	 */
	@WebMethod public String buscarEmail(@WebParam(name = "matricula", mode = Mode.IN) Integer matricula, @WebParam(name = "empresa", mode = Mode.IN) Integer empresa) throws ServiceException;
	
	/**
	 * Atualiza o cadastro do funcionario.
	 * 
	 * @param funcionario
	 * 	funcionario a ser atualizado
	 * @throws ServiceException
	 */
	public void atualizarFuncionario(Funcionario funcionario) throws ServiceException;
	
	// BUSCA DE BIENIOS
	
	/**
	 * Obtem todos os bienios do TJMS.
	 * @return retorna a lista de bienios.
	 * @throws ServiceException
	 */
	@WebMethod public List<Bienio> buscarBienios() throws ServiceException;
	
	/**
	 * Obtem um bienio a partir do numero do bienio.
	 * @param numeroBienio numero do bienio a ser pesquisado.
	 * @return retorna o bienio desejado ou vazio.
	 * @throws ServiceException
	 */
	@WebMethod public Bienio buscarBienioPorNumero(@WebParam(name = "numeroBienio", mode = Mode.IN) Integer numeroBienio) throws ServiceException;
	
	/**
	 * Obtem um bienio por data que pode ser a data inicial ou final do bienio.
	 * @param data a ser pesquisada.
	 * @return retorna o bienio desejado ou vazio.
	 * @throws ServiceException
	 */
	@WebMethod public Bienio buscarBienioPorData(@WebParam(name = "data", mode = Mode.IN) Date data) throws ServiceException;
	
	/**
	 * Obtem os funcionarios de um bienio pelo numero do bienio.
	 * @param numeroBienio numero do bienio a ser pesquisado.
	 * @return retorna a lista de funcionarios que esta no bienio ou lista vazia.
	 * @throws ServiceException
	 */
	@WebMethod public List<Funcionario> buscarFuncionariosBienioPorNumero(@WebParam(name = "numeroBienio", mode = Mode.IN) Integer numeroBienio) throws ServiceException;
	
	/**
	 * Obtem os funcionarios de um bienio a partir de uma data.
	 * @param data da pesquisa.
	 * @return retorna a lista de funcionarios que esta no bienio ou lista vazia.
	 * @throws ServiceException
	 */
	@WebMethod public List<Funcionario> buscarFuncionariosBienioPorData(@WebParam(name = "data", mode = Mode.IN) Date data) throws ServiceException;
	
	
	/**
	 * Retorna os afastamentos de um funcionario em especifico.
	 * 
	 * @param matricula
	 * 	matricula do funcionario
	 * @param empresa
	 * 	codigo da empresa
	 * @param dataInicial
	 * 	data inicial para o intervalo
	 * @param dataFinal
	 * 	data final para o intervalo
	 * @return
	 * 	lista de afastamentos
	 * @throws ServiceException
	 */
	public List<Afastamento> buscarAfastamentos(int matricula, int empresa, Date dataInicial, Date dataFinal) throws ServiceException;
	
	/**
	 * Retorna os funcionarios lotados no mesmo nivel da lotacao passada. Por exemplo, se a lotacao eh JUIZO e a secretaria
	 * informadas e situadas na Comarca de Campo Grande-MS, o metodo retornara os funcionarios lotados nos foros da cidade.
	 *  
	 * @param lotacao
	 * 	lotacao de referencia
	 * @return
	 * 	lista de funcionarios
	 * @throws ServiceException
	 */
	@WebMethod public List<Funcionario> buscarFuncionariosPorLotacaoMesmoNivel(LotacaoTO lotacao) throws ServiceException;
	
	@WebMethod public List<Funcionario> buscarJuizesLeigosEConciliadores() throws ServiceException;
	
	List<Dependente> buscarDependentesFuncionario(int matricula) throws ServiceException;
	
	/**
	 * Same primitive-int signature as buscarDependentesFuncionario. Only the method chosen tells
	 * the funcionario and magistrado lookups apart.
	 */
	List<Dependente> buscarDependentesMagistrado(int matricula) throws ServiceException;
	
	/**
	 * Obtem funcionario pelo CPF
	 * 
	 * @param cpf
	 * 	cpf do funcionario
	 * @return funcionario desejado
	 * @throws ServiceException
	 */
	@WebMethod public Funcionario buscarPorCpf(@WebParam(name = "cpf", mode = Mode.IN) String cpf) throws ServiceException;
	
	/**
	 * Obtem a lista de membros da administracao que possuem alguma titularidade na DSRH.
	 * 
	 * @return lista de funcionarios
	 * @throws ServiceException
	 */
	@WebMethod public List<Funcionario> buscarMembrosAdministracao() throws ServiceException;
	
	/**
	 * Verifica se o funcionario eh membro da administracao do TJMS.
	 * 
	 * @param matricula
	 * 	matricula do funcionario
	 * @param empresa
	 * 	codigo da empresa
	 * @return true caso seja membro da administracao, false caso contrario.
	 * @throws ServiceException
	 */
	@WebMethod public boolean isMembroAdministracao(int matricula, int empresa) throws ServiceException;
	
	/**
	 * The Integer parameter lets null reach the implementation. What a null empresa returns is
	 * decided there, not by this contract.
	 */
	List<Funcionario> buscarTodosPorEmpresa(Integer empresa) throws ServiceException;

	List<Funcionario> buscarMediadoresEConciliadores() throws ServiceException;

	/**
	 * Returns only a date, not the designation record. The matricula is given without an empresa,
	 * unlike buscarPorId.
	 */
	Date buscarUltimaDesignacaoMediadorConciliador(Integer matricula, Date dataInicial, Date dataFinal) throws ServiceException;
	
	/**
	 * Obtem a lista de aniversariantes do mes passado como parametro
	 * 
	 * @param mes mes de referencia
	 * @param empresa codigo da empresa
	 * @return lista de funcionarios
	 * @throws ServiceException
	 */
	@WebMethod
	public List<Funcionario> buscaAniversariantesDoMes(@WebParam(name = "mes", mode = Mode.IN) int mes, @WebParam(name = "empresa", mode = Mode.IN) int empresa) throws ServiceException;
	
	/**
	 * The only method in this interface with no throws clause, so any failure reaches callers as
	 * an unchecked exception. No reference date is passed, so the implementation alone fixes the
	 * window named in the method.
	 */
	List<Funcionario> buscaJLCDesligadoUltimosTresMeses();
	
	Funcionario buscaPorCpfEmpresa(String cpf, int empresa) throws ServiceException;
	
	
	/* SERVICE SEGURANCA */
	
	/**
	 * Busca desligamentos do TJMS em um intervalo de datas
	 * @param empresa
	 * @param dataInicial
	 * @param dataFinal
	 * @return Lista do SegurancaTO
	 * @throws WebApplicationException
	 */
	List<SegurancaTO> buscarDesligados(Integer empresa, String dataInicial, String dataFinal) throws WebApplicationException;
	
	/**
	 * Busca alteracoes de lotacao/cargo do TJMS em um intervalo de datas
	 * @param empresa
	 * @param dataInicial
	 * @param dataFinal
	 * @return Lista do SegurancaTO
	 * @throws WebApplicationException
	 */
	List<SegurancaTO> buscarAlteracoesLotacao(Integer empresa, String dataInicial, String dataFinal) throws WebApplicationException;
}
